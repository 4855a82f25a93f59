package ru.obnera.domain.utils.feature.location

import ru.obnera.models.model.Coordinates
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel

private const val DEFAULT_LATITUDE_MOSCOW = 55.7558

private const val DEFAULT_LONGITUDE_MOSCOW = 37.6173

/** Позиция карты по умолчанию: центр Москвы. */
fun mapPositionMoscow(): SbisMapPosition.Point = SbisMapPosition.Point(
    coordinate = SbisMapCoordinate(DEFAULT_LATITUDE_MOSCOW, DEFAULT_LONGITUDE_MOSCOW),
    zoomLevel = SbisMapZoomLevel.SMALL_TOWN
)

/** Координаты модели в координаты карты. */
fun Coordinates.toSbisMapCoordinate(): SbisMapCoordinate = SbisMapCoordinate(latitude, longitude)

/** Координаты карты в координаты модели. */
fun SbisMapCoordinate.toCoordinates(): Coordinates = Coordinates(latitude, longitude)

/** Позиция карты в точке [coordinate] с приближением [zoomLevel]. */
fun toMapPositionWithZoom(coordinate: SbisMapCoordinate, zoomLevel: SbisMapZoomLevel): SbisMapPosition.Point =
    SbisMapPosition.Point(coordinate, zoomLevel)

/** Позиция карты в этой точке с приближением [zoomLevel]. */
@JvmName("toMapPositionWithZoomOf")
fun SbisMapCoordinate.toMapPositionWithZoom(zoomLevel: SbisMapZoomLevel): SbisMapPosition.Point =
    toMapPositionWithZoom(this, zoomLevel)
