/*
 * Applies a stored maximum zoom level to the first zoom plugin found in a plugin manager.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Действие для установки максимального уровня увеличения.
 *
 * @property maxZoomLevel максимальный уровень увеличения
 */
internal class SetMaxZoomLevelAction(private val maxZoomLevel: SbisMapZoomLevel) :
    (SabyMapsPluginManager) -> Unit {
    override fun invoke(manager: SabyMapsPluginManager) {
        // Does nothing when no zoom plugin is registered; only the level's value is passed on.
        manager.plugins
            .firstOrNull { it is MapZoomPlugin }
            ?.let { it as MapZoomPlugin }
            ?.setMaxZoom(maxZoomLevel.value)
    }
}
