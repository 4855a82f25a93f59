package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Интерфейс внутреннего управления симвоами карты.
 *
 * @param Config тип конфигурации маркера.
 */
internal interface SabyMapPointsApiInternal<Config : SabyMapPinConfig> {

    /**
     * Поток событий кликов на маркеры.
     */
    val pointClickedFlow: Flow<SabyMapPoint>

    /**
     * Проверить, можно ли работать с заданным видом маркера.
     *
     * @return true, если работа с типом точки ожидаемая.
     * @see createPoint
     */
    fun canHandle(config: SabyMapPinConfig): Boolean

    /**
     * Проверить, можно ли работать с заданным видом точек.
     * Аналогично [canHandle], но по наличию реализации точки карты.
     *
     * @return true, если работа с типом точки ожидаемая.
     * @see updatePoint
     */
    fun canHandle(point: SabyMapPoint): Boolean

    /**
     * Добавить на карту точку и вернуть ссылку на неё.
     */
    fun createPoint(geoPoint: SabyMapGeoPoint, config: Config): SabyMapPoint

    /**
     * Обновить [geoPoint] у ранее созданного [point].
     */
    fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint

    /**
     * Обновить [geoPoint] и [config] у ранее созданного [point].
     */
    fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint

    /**
     * Удалить [point].
     */
    fun deletePoint(point: SabyMapPoint)
}
