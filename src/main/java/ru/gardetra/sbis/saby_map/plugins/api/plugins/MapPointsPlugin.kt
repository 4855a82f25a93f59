package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин маркеров карты.
 */
interface MapPointsPlugin : SabyMapsPlugin {
    /**
     * Список точек запущенных в работу.
     */
    val pointsFlow: Flow<List<MapPoint>>

    /**
     * FlowAPI кликов по точкам (маркерам).
     */
    val pointsClickedFlow: Flow<MapPoint>

    /**
     * Добавить точку.
     *
     * @param id идентификатор точки.
     * @param geoPoint геолокация точки.
     * @param config конфигурация точки.
     */
    fun createPoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig)

    /**
     * Добавить точку c набором внутренних свойств.
     *
     * @param id идентификатор точки.
     * @param geoPoint геолокация точки.
     * @param config конфигурация точки.
     * @param properties пары "ключ-значение" внутренних свойств точки.
     */
    fun createPoint(
        id: String,
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig,
        properties: Map<String, Any>
    )

    /**
     * Изменить позицию точки.
     *
     * @param id идентификатор точки.
     * @param geoPoint новая геолокация точки.
     */
    fun updatePoint(id: String, geoPoint: SabyMapGeoPoint)

    /**
     * Изменить позицию и конфигурацию точки.
     *
     * @param id идентификатор точки.
     * @param geoPoint новая геолокация точки.
     * @param config новая конфигурация точки.
     */
    fun updatePoint(id: String, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig)

    /**
     * Убрать точку по идентификатору.
     */
    fun deletePoint(id: String)

    /**
     * Расположить все точки в области видимости карты.
     *
     * @param animated использовать ли анимацию.
     */
    fun showAllPoints(animated: Boolean = true)
}
