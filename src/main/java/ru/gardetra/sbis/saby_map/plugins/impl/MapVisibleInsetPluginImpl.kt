/*
 * Passes the four visible-inset values, nulls included, unchanged to the map's UI item container
 * through forMap.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapVisibleInsetPlugin

class MapVisibleInsetPluginImpl : BasePlugin(), MapVisibleInsetPlugin {

    override fun updateVisibleInsets(
        left: Int?, top: Int?, right: Int?, bottom: Int?
    ) {
        forMap { uiItemContainer.updateVisibleInsets(left, top, right, bottom) }
    }
}
