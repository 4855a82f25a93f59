/*
 * Dagger module that builds the app-scoped employee and person card controller wrappers. Each
 * wrapper gets a DependencyProvider whose lambda calls the generated controller's instance(). The
 * controller is therefore reached through get() when a wrapper method runs, not when the module
 * builds the wrapper.
 */
package ru.gardetra.sbis.employee.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.employee.controllers.employee.EmployeesControllerWrapperImpl
import ru.gardetra.sbis.employee.controllers.person_card.PersonCardControllerWrapperImpl
import ru.gardetra.sbis.employees.generated.EmployeesController
import ru.gardetra.sbis.person_card.generated.PersonCardController
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Публичный модуль, определющий область видимости приложения.
 */
@Module
class EmployeeSingletonModule {

    @PerApp
    @Provides
    fun provideEmployeesControllerWrapper(): EmployeesControllerWrapper =
        EmployeesControllerWrapperImpl(DependencyProvider.create { EmployeesController.instance() })

    /**
     * Wraps the already scoped EmployeesControllerWrapper from the method above, so get() on this
     * provider returns that same instance.
     */
    @PerApp
    @Provides
    fun provideEmployeesControllerWrapperDependencyProvider(
        employeesControllerWrapper: EmployeesControllerWrapper
    ): DependencyProvider<EmployeesControllerWrapper> =
        DependencyProvider.create {
            employeesControllerWrapper
        }

    @PerApp
    @Provides
    fun providePersonCardControllerProvider(): DependencyProvider<PersonCardController> =
        DependencyProvider.create {
            PersonCardController.instance()
        }

    @PerApp
    @Provides
    fun providePersonCardControllerWrapper(
        personCardControllerProvider: DependencyProvider<PersonCardController>
    ): PersonCardControllerWrapper = PersonCardControllerWrapperImpl(personCardControllerProvider)
}
