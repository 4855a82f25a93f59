/*
 * Plugin that exposes one feature, the global informer, and declares no dependencies.
 */
package ru.gardetra.sbis.viper

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerImpl
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Плагин базовых компонентов экранов: предоставляет глобальный информер.
 */
object ViperPlugin : BasePlugin<Unit>() {

    /**
     * The informer is created on first request through the feature wrapper, so application is read
     * only at that point.
     */
    private val globalInformer: GlobalInformerInterface by lazy { GlobalInformerImpl(application) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(GlobalInformerInterface::class.java) { globalInformer }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    /**
     * Unit matches the plugin's Unit type parameter: there are no customization options.
     */
    override val customizationOptions = Unit
}
