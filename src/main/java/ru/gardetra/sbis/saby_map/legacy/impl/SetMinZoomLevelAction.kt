/*
 * Applies a stored minimum zoom level to the first zoom plugin found in a plugin manager.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Действие для установки минимального уровня увеличения.
 *
 * @property minZoomLevel минимальный уровень увеличения
 */
internal class SetMinZoomLevelAction(private val minZoomLevel: SbisMapZoomLevel) :
    (SabyMapsPluginManager) -> Unit {
    override fun invoke(manager: SabyMapsPluginManager) {
        // Does nothing when no zoom plugin is registered; only the level's value is passed on.
        manager.plugins
            .firstOrNull { it is MapZoomPlugin }
            ?.let { it as MapZoomPlugin }
            ?.setMinZoom(minZoomLevel.value)
    }
}
