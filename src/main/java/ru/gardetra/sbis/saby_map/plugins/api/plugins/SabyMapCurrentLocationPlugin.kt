package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Описывает функциональность интеграции текущей геолокации на карту.
 */
interface SabyMapCurrentLocationPlugin : SabyMapsPlugin {

    /**
     * Режим отображения кнопки GPS и точки местоположения.
     */
    var showsUserLocation: Boolean

    /**
     * Показывать кнопку для перехода к текущей геолоции.
     */
    var isCurrentLocationButtonDisplayed: Boolean

    /**
     * Событие изменения текущей геолокации.
     */
    val currentLocation: Flow<SabyMapGeoPoint>

    /**
     * Событие клика на кнопку геолокации.
     */
    val currentLocationButtonTap: Flow<Unit>

    /**
     * Событие изменения возможности получения текущей геолокации.
     */
    val currentLocationState: Flow<SabyMapCurrentLocationPluginState>

    /**
     * Флаг режима навигации.
     */
    var isNavigationModeEnable: Boolean

}
