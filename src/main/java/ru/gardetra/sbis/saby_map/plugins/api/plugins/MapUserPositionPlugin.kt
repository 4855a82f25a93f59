package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин управляет данными пользовательской геолокации.
 */
interface MapUserPositionPlugin : SabyMapsPlugin {

    /**
     * Задать новую геолокацию пользователя.
     */
    fun setUserPosition(geoPoint: SabyMapGeoPoint?)

    /**
     * Переместить камеру на позицию текущего местоположения пользователя.
     */
    fun moveToUserPosition()
}
