/*
 * Registers a plugin that publishes a single feature, ThemeRepositoryProvider, supplied by
 * CommunicatorCrudFacade, and declares no dependencies and no customization options.
 */
package ru.gardetra.sbis.communicator.crud

import ru.gardetra.sbis.communicator.common.crud.ThemeRepositoryProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object CommunicatorCrudPlugin : BasePlugin<Unit>() {
    override val customizationOptions: Unit = Unit
    /**
     * The builder is given no entries, so this plugin declares no dependencies.
     */
    override val dependency: Dependency = Dependency.Builder().build()
    /**
     * The lambda hands out the CommunicatorCrudFacade singleton whenever ThemeRepositoryProvider
     * is requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ThemeRepositoryProvider::class.java) { CommunicatorCrudFacade }
    )

}
