package ru.gardetra.sbis.employee.controllers.employee

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.employees.generated.EmployeesController
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Обертка над контроллером сотрудников; контроллер берется у поставщика при обращении.
 */
internal class EmployeesControllerWrapperImpl(
    private val employeesControllerProvider: DependencyProvider<EmployeesController>
) : EmployeesControllerWrapper
