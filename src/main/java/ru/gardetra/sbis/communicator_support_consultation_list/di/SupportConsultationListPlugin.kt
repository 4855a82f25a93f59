/*
 * Registers the support consultation list screen as a plugin that exposes one feature, the
 * fragment factory, and declares no dependencies or customization options. The factory comes from
 * a DI component that is built lazily and then reused.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di

import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Фича экрана списка обращений в Поддержку
 */
object SupportConsultationListPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(SupportConsultationListFragmentFactory::class.java) {
            component.feature
        })

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit

    //region DI component
    internal val component: SupportRequestsListComponent by lazy {
        // Runs only on the first read of component; later reads return the same instance.
        createSupportRequestsListComponent()
    }
    //endregion
}
