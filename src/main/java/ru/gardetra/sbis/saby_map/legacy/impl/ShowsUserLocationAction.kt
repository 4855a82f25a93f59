/*
 * Sets the user-location display flag on the first current-location plugin in the manager.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Действие для отображения текущей локации пользователя.
 *
 * @property value показывать локацию
 */
internal class ShowsUserLocationAction(private val value: Boolean) :
    (SabyMapsPluginManager) -> Unit {
    override fun invoke(manager: SabyMapsPluginManager) {
        // The assignment sits on the safe-call chain, so without such a plugin the value is simply
        // dropped.
        manager.plugins
            .firstOrNull { it is SabyMapCurrentLocationPlugin }
            ?.let { it as SabyMapCurrentLocationPlugin }
            ?.showsUserLocation = value
    }
}
