/*
 * Clears the route on the first single-route plugin in the manager and then disables that plugin.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Действие для удаления главного маршрута из менеджера плагинов.
 *
 */
internal object RemoveMainRouteAction : (SabyMapsPluginManager) -> Unit {
    override fun invoke(manager: SabyMapsPluginManager) {
        // Only the first matching plugin is handled; if none is registered, nothing happens.
        manager.plugins
            .firstOrNull { it is SabyMapSingleRoutePlugin }
            ?.let { it as SabyMapSingleRoutePlugin }
            ?.also {
                it.removeRoute()
                // Passing false turns the plugin off after its route has been removed.
                it.enable(false)
            }
    }
}
