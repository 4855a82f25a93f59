package ru.gardetra.sbis.employee_common.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Синглтон компонент модуля employee_common: общие зависимости приложения и внешние зависимости модуля.
 */
interface EmployeeCommonSingletonComponent : CommonSingletonComponent {

    /** Внешние зависимости модуля. */
    val dependency: EmployeeCommonDependency
}
