/*
 * Registers the design module as a plugin with no dependencies and no API features, exposing a
 * default InitConfig as its options.
 */
package ru.obnera.design

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object DesignPlugin : BasePlugin<InitConfig>() {

    override val dependency: Dependency = Dependency.Builder().build()

    private val apiFeatures = setOf<FeatureWrapper<out Feature>>()
    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures
    /**
     * Created once, so every read of customizationOptions returns this same instance.
     */
    private val defaultOptions = InitConfig()
    override val customizationOptions: InitConfig
        get() = defaultOptions
}
