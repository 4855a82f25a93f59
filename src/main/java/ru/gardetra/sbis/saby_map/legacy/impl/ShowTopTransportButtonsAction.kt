/*
 * Enables the first single-route plugin in the manager, the reverse of the disable step in
 * RemoveMainRouteAction.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Действие для отображения кнопок транспорта над картой.
 *
 */
internal object ShowTopTransportButtonsAction : (SabyMapsPluginManager) -> Unit {
    override fun invoke(manager: SabyMapsPluginManager) {
        // Silently does nothing if no single-route plugin is registered.
        manager.plugins
            .firstOrNull { it is SabyMapSingleRoutePlugin }
            ?.let { it as SabyMapSingleRoutePlugin }
            ?.enable(true)
    }
}
