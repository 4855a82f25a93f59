/*
 * Registers the map initializer feature with the plugin framework. It exposes the feature through
 * a factory lambda and declares no customization options and no dependencies.
 */
package ru.gardetra.sbis.saby_map.plugins

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.saby_maps.plugins.MapInitializerPluginFeature

object SabyMapInitializerPlugin : BasePlugin<Unit>() {

    override val customizationOptions: Unit = Unit

    /**
     * Each time the lambda is invoked, it builds a new factory object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MapInitializerPluginFeature::class.java) { MapInitializerPluginFeatureFactory() }
    )

    override val dependency: Dependency = Dependency.Builder().build()
}
