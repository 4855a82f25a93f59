package ru.gardetra.sbis.saby_maps.api.model.map

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * A pin is addressed by the SabyMapPoint that createPoint returns or pointClickedFlow emits. The
 * two-argument updatePoint only moves a pin and takes no config.
 */
interface SabyMapPointsApi {
    /**
     * Событие клика на пин
     */
    val pointClickedFlow: Flow<SabyMapPoint>

    /**
     * Создание пина
     * @param geoPoint - координаты пина на карте
     * @param config - конфигурация пина
     */
    fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint

    /**
     * Обновление состояния пина
     * @param point - пин, который надо обновить, выбирается по совпадению с пином, полученном в [pointClickedFlow]
     */
    fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint

    /**
     * Обновление состояния пина
     * @param point - пин, который надо обновить, выбирается по совпадению с пином, полученном в [pointClickedFlow]
     * @param config - новая конфигурация пина
     */
    fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint


    /**
     * Удаление пина
     * @param point - пин, который надо удалить, выбирается по совпадению с пином, полученном в [pointClickedFlow]
     */
    fun deletePoint(point: SabyMapPoint)
}
