package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Управление позицией устанавливаемой точки.
 *
 * Клики по области видимости карты доступны через [mapClickFlow].
 * Позицию точки можно задать вручную через [setPointPosition].
 */
interface MapPointSelectionPlugin : SabyMapsPlugin {
    /**
     * FlowAPI кликов по области видимости карты.
     */
    val mapClickFlow: Flow<SabyMapGeoPoint>

    /**
     * Флаг перемещения камеры к точке.
     */
    var moveCameraToPoint: Boolean

    /**
     * Установить/Убрать позицию точки.
     *
     * @param geoPoint геолокация точки. null уберёт точку с карты.
     */
    fun setPointPosition(geoPoint: SabyMapGeoPoint?)
}
