package ru.gardetra.sbis.design.message_view

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Плагин view сообщений. Модуль ничего не предоставляет: его view создаются напрямую; вложения облака
 * открываются во вьюере, если он есть в приложении.
 */
object MessageViewPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /** Фабрика вьюера вложений; null, если вьюера нет. */
    internal var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>? = null
        private set

    override val dependency: Dependency = Dependency.Builder()
        .optional(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
