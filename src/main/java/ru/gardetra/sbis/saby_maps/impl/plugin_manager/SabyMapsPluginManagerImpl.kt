/*
 * Keeps the registered plugins in one insertion-ordered set and forwards container and view
 * lifecycle events to each of them, writing an info log line before every broadcast.
 * registerPlugin fills the set, and the plugins property exposes that same set read-only, so a
 * plugin registered later also receives later events.
 */
package ru.gardetra.sbis.saby_maps.impl.plugin_manager

import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

/**
 * Дефолтная имплементация [SabyMapsPluginManager].
 */
internal class SabyMapsPluginManagerImpl : SabyMapsPluginManager {
    private val logger by lazy { createLogger() }

    /**
     * A LinkedHashSet, so events reach plugins in registration order and an equal plugin is stored
     * only once.
     */
    private val pluginsSet = mutableSetOf<SabyMapsPlugin>()

    override val plugins: Set<SabyMapsPlugin> = pluginsSet

    /**
     * Уведомляет плагины о создании контейнера.
     * @see SabyMapsPluginContext
     */
    fun onContainerCreate(context: SabyMapsPluginContext) {
        logger.i("Container created")
        // If a plugin throws, the plugins after it receive no callback for this event.
        plugins.forEach { plugin -> plugin.onCreate(context) }
    }

    /**
     * Уведомляет плагины об уничтожении контейнера.
     */
    fun onContainerDestroy() {
        logger.i("Container destroyed")
        plugins.forEach { plugin -> plugin.onDestroy() }
    }

    /**
     * Уведомляет плагины о создании view контейнера.
     * @see SabyMapsViewPluginContext
     */
    fun onContainerViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        logger.i("Container view created")
        plugins.forEach { plugin -> plugin.onViewCreated(mapViewPluginContext) }
    }

    /**
     * Уведомляет плагины об уничтожении view контейнера.
     */
    fun onContainerViewDestroyed() {
        logger.i("Container view destroyed")
        plugins.forEach { plugin -> plugin.onViewDestroyed() }
    }

    override fun registerPlugin(plugin: SabyMapsPlugin) {
        // Re-adding an equal plugin leaves the set unchanged.
        pluginsSet.add(plugin)
    }
}
