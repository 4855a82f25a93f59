/*
 * Plugin that offers no features and requires one, ResourceProvider. The lambda passed to require
 * stores its provider in a lateinit field, and messagePanelComponent is built from that provider
 * on first access.
 */
package ru.gardetra.sbis.message_panel

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Компонент панели сообщений.
 *
 * @property resourceProvider поставщик ресурсов приложения
 */
class MessagePanelComponent(val resourceProvider: ResourceProvider)

/**
 * Плагин панели сообщений.
 */
object MessagePanelPlugin : BasePlugin<Unit>() {

    /**
     * Reading this before the require lambda has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resourceProviderFeature: FeatureProvider<ResourceProvider>

    /**
     * No features are exported, so other plugins cannot depend on this one through api.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .require(ResourceProvider::class.java) { resourceProviderFeature = it }
        .build()

    /**
     * The plugin has no customization options, so the type is Unit.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Built on first use, after the dependencies are resolved.
     */
    internal val messagePanelComponent: MessagePanelComponent by lazy {
        // Runs once, and Kotlin's lazy is synchronized by default, so concurrent first reads share
        // one component and one get() call.
        MessagePanelComponent(resourceProviderFeature.get())
    }
}
