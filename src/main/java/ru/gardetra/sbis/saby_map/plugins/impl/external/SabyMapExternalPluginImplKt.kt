package ru.gardetra.sbis.saby_map.plugins.impl.external

import ru.gardetra.sbis.map.route_export.api.entity.RouteMapCoordinate
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Преобразует [SabyMapGeoPoint] в [RouteMapCoordinate].
 *
 * @return Экземпляр [RouteMapCoordinate], представляющий те же координаты, что и данный [SabyMapGeoPoint].
 */
internal fun SabyMapGeoPoint.toRouteMapCoordinate() = RouteMapCoordinate(
    lat = lat,
    lon = lon,
)
