/*
 * Registers the employee module as a plugin whose only exported feature is the person-card
 * controller wrapper provider, served by a Dagger component. The feature lambda hands out that
 * component, which is built from the plugin's application on first request.
 */
package ru.gardetra.sbis.employee

import ru.gardetra.sbis.employee.di.DaggerEmployeeSingletonComponent
import ru.gardetra.sbis.employee.di.EmployeeSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper

/**
 * Плагин модуля сотрудников: предоставляет обертку над контроллером карточки персоны.
 */
object EmployeePlugin : BasePlugin<Unit>() {

    /**
     * Lazy: the component is built once, on the first feature request, and later requests reuse
     * the same instance.
     */
    private val employeeSingletonComponent: EmployeeSingletonComponent by lazy {
        DaggerEmployeeSingletonComponent.builder()
            .appContext(application)
            .build()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PersonCardControllerWrapper.Provider::class.java) { employeeSingletonComponent }
    )

    /**
     * Built without adding any requirements to the builder.
     */
    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions = Unit
}
