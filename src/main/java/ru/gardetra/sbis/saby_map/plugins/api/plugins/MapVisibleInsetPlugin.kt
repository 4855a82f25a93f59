/*
 * Declares a map plugin contract for updating visible insets on each side.
 */
package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

interface MapVisibleInsetPlugin: SabyMapsPlugin {

    /**
     * Each side is nullable and defaults to null when omitted.
     */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    )

}
