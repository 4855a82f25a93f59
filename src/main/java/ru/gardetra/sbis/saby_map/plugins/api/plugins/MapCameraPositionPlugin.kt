package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин управления положением камеры на карте.
 */
interface MapCameraPositionPlugin: SabyMapsPlugin {

    /**
     * Camera states as a Flow, collected from a coroutine to follow the camera. In this interface,
     * moveMapTo, fitPointsToView and popCameraState are the calls that move the camera.
     */
    val cameraState: Flow<SabyMapCameraState>

    /**
     * Двигаем камеру в точку. Зум может не передаваться.
     *
     */
    fun moveMapTo(geoPoint: SabyMapGeoPoint, zoom: Double? = null, animated: Boolean)

    /**
     * Подогнать точки по размеру карты.
     *
     * @param points - Точки на карте
     * @param animated - Анимация движения камеры к точкам
     */
    fun fitPointsToView(points: List<SabyMapGeoPoint>, animated: Boolean)

    /**
     * Сохранение положения камеры
     */
    fun pushCameraState()

    /**
     * Восстановление сохраненного положения камеры
     *
     * @param animated - Анимация движения камеры
     */
    fun popCameraState(animated: Boolean = false)

    /**
     * Ограничить приближение карты уровнем [maxZoomLevel].
     */
    fun setMaxZoomLevel(maxZoomLevel: Double)

    /**
     * Ограничить отдаление карты уровнем [minZoomLevel].
     */
    fun setMinZoomLevel(minZoomLevel: Double)

    /**
     * Задать отступы видимой области карты.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
}
