package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * innerPoints defaults to null, so a polygon without holes needs no empty list. Each inner list
 * holds one hole's vertices. config comes after that defaulted parameter, so callers omitting
 * innerPoints must pass config by name.
 */
interface SabyMapPolygonsApi {

    /**
     * Событие клика на плигон
     */
    val onPolygonClickedFlow: Flow<SabyMapPolygon>

    /**
     * Создание полигона
     * @param geoPoints - Задают вершины полигона
     * @param innerPoints - Задают дырки в полигоне
     * @param config - конфигурация полигона [SabyMapPolygonConfig]
     */
    fun createPolygon(
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>? = null,
        config: SabyMapPolygonConfig
    ): SabyMapPolygon

    /**
     * Обновление полигона
     * @param polygon - полигон, который надо обновить, выбирается по совпадению с полигоном, полученном в [onPolygonClickedFlow]
     * @param geoPoints - Задают вершины полигона
     * @param innerPoints - Задают дырки в полигоне
     * @param config - конфигурация полигона [SabyMapPolygonConfig]
     */
    fun updatePolygon(
        polygon: SabyMapPolygon,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>? = null,
        config: SabyMapPolygonConfig
    ): SabyMapPolygon

    /**
     * Удаление полигона
     * @param polygon - полигон, который надо удалить, выбирается по совпадению с полигоном, полученном в [onPolygonClickedFlow]
     */
    fun deletePolygon(polygon: SabyMapPolygon)
}
