/*
 * Dagger component of the employee module, scoped @PerApp, which implements the person-card
 * wrapper provider. It also exposes the employees wrapper inside a DependencyProvider. It is built
 * only through its Builder, and the application Context must be bound before build().
 */
package ru.gardetra.sbis.employee.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Синглтон компонент модуля сотрудников: обертки над контроллерами сотрудников и карточки персоны.
 */
@PerApp
@Component(modules = [EmployeeSingletonModule::class])
interface EmployeeSingletonComponent : PersonCardControllerWrapper.Provider {

    val employeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>

    @Component.Builder
    interface Builder {

        // Dagger's generated builder throws on build() if this was never called.
        @BindsInstance
        fun appContext(appContext: Context): Builder

        fun build(): EmployeeSingletonComponent
    }
}
