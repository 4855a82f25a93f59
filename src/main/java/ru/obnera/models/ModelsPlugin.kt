/*
 * Models plugin with an empty dependency set, no exposed features and a default InitConfig as its
 * customization options.
 */
package ru.obnera.models

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин "Модели".
 */
object ModelsPlugin : BasePlugin<InitConfig>() {

    override val dependency: Dependency = Dependency.Builder()
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf<FeatureWrapper<Feature>>()

    override val customizationOptions: InitConfig = InitConfig()
}
