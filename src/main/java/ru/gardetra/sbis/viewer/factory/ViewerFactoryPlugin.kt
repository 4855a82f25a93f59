package ru.gardetra.sbis.viewer.factory

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/** Плагин с [ViewerSliderIntentFactory]. */
object ViewerFactoryPlugin : BasePlugin<Unit>() {

    /** Поставляемые фичи. */
    override val api: Set<FeatureWrapper<out Feature>> = mutableSetOf(
        FeatureWrapper(ViewerSliderIntentFactory::class.java) { ViewerSliderIntentFactoryInit() }
    )

    /** Зависимости. */
    override val dependency: Dependency = Dependency
        .Builder()
        .build()

    /** Настройка плагина. */
    override val customizationOptions = Unit
}
