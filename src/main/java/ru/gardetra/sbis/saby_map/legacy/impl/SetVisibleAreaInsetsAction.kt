/*
 * Passes stored insets to the first visible-inset plugin in the manager, so the visible map area
 * is offset from its edges.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapVisibleInsetPlugin
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager

/**
 * Действие для установки видимой области с учетом отступов от границ.
 *
 * @property insets отступы
 */
internal class SetVisibleAreaInsetsAction(private val insets: SbisMapInsets) :
    (SabyMapsPluginManager) -> Unit {
    override fun invoke(manager: SabyMapsPluginManager) {
        // Arguments go in the order left, top, right, bottom; with no such plugin the call is
        // skipped.
        manager.plugins
            .firstOrNull { it is MapVisibleInsetPlugin }
            ?.let { it as MapVisibleInsetPlugin }
            ?.updateVisibleInsets(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
            )
    }
}
