/*
 * Registers the course participants panel with the plugin system. Its API offers
 * CourseUsersPanelFragmentProvider, backed by a new CourseUsersPanelFeature on each request. Its
 * dependency on CurrentOrderCommandProvider is delivered through a callback into
 * currentOrderCommandProvider.
 */
package ru.gardetra.sbis.showcase.course_users_panel

import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelFragmentProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.course_users_panel.contract.CourseUsersPanelFeature

/**
 * Плагин панели участников курса: публикует панель для оформления заказа курса.
 */
object CourseUsersPanelPlugin : BasePlugin<Unit>() {

    /**
     * Set by the require callback before any panel is created.
     */
    internal lateinit var currentOrderCommandProvider: FeatureProvider<CurrentOrderCommandProvider>

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CourseUsersPanelFragmentProvider::class.java) { CourseUsersPanelFeature() }
    )

    /**
     * The require callback fills the lateinit field; reading the field before that callback has
     * run throws UninitializedPropertyAccessException.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CurrentOrderCommandProvider::class.java) { currentOrderCommandProvider = it }
        .build()

    /**
     * The plugin takes no customization, so its options type and value are Unit.
     */
    override val customizationOptions: Unit = Unit
}
