/*
 * Shows or hides the right-side button block by enabling or disabling both the zoom plugin and the
 * current-location plugin with one flag.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapZoomPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Действие для изменения видимости правой кнопочной панели.
 *
 * @property visible признак видимости
 */
internal class SetRightButtonsBlockVisibilityAction(private val visible: Boolean) :
    (SabyMapsPluginManager) -> Unit {
    override fun invoke(manager: SabyMapsPluginManager) {
        // Each lookup is independent: a missing zoom plugin does not stop the location plugin
        // below from being toggled.
        manager.plugins
            .firstOrNull { it is MapZoomPlugin }
            ?.let { it as MapZoomPlugin }
            ?.enable(visible)
        // Gets the same flag as the zoom plugin, so both controls switch together.
        manager.plugins
            .firstOrNull { it is SabyMapCurrentLocationPlugin }
            ?.let { it as SabyMapCurrentLocationPlugin }
            ?.enable(visible)
    }
}
