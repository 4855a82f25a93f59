/*
 * Maps the app's transport types, coordinates and regions to and from the MapLibre types, route
 * sources, colours and icon strings used by the map layer. Each when block lists both enum values
 * without an else, so a new enum value stops compilation until every converter handles it.
 * Coordinate conversions pass through SbisMapCoordinate: LatLng takes latitude first, while
 * GeoJSON Point and LineString take longitude first, so the order is swapped there.
 */
package ru.gardetra.sbis.map.util.mappers

import android.graphics.Color

import androidx.annotation.ColorInt

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapRegion
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType.BY_CAR
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType.ON_FOOT
import ru.gardetra.sbis.map.navigation.models.GeoRouteType
import ru.gardetra.sbis.map.structure.Source

/**
 * Сконвертировать [SbisMapRouteTransportType] в [GeoRouteType].
 */
internal fun SbisMapRouteTransportType.toGeoRouteType() = when (this) {
    // toGeoRouteType and toTransportType are inverse mappings; keep them in step so a round trip
    // returns the original value.
    ON_FOOT -> GeoRouteType.FOOT
    BY_CAR -> GeoRouteType.CAR
}

/**
 * Сконвертировать [GeoRouteType] в [SbisMapRouteTransportType].
 */
internal fun GeoRouteType.toTransportType() = when (this) {
    GeoRouteType.FOOT -> ON_FOOT
    GeoRouteType.CAR -> BY_CAR
}

/**
 * Сконвертировать [SbisMapRouteTransportType] в [Source].
 */
internal fun SbisMapRouteTransportType.toSource() = when (this) {
    ON_FOOT -> Source.FOOT_MAIN_ROUTE
    BY_CAR -> Source.CAR_MAIN_ROUTE
}

/**
 * Сконвертировать [SbisMapRouteTransportType] в цвет.
 */
@ColorInt
internal fun SbisMapRouteTransportType.toColor() = when (this) {
    // Color.parseColor turns a six-digit hex string into an ARGB int with full alpha, which
    // matches the @ColorInt result.
    ON_FOOT -> Color.parseColor("#2166a6")
    BY_CAR -> Color.parseColor("#205080")
}

/**
 * Получить иконку для [SbisMapRouteTransportType] в виде [String].
 */
internal fun SbisMapRouteTransportType.toIcon() = when (this) {
    ON_FOOT -> "\uebe0"
    BY_CAR -> "\uebb2"
}

/**
 * Преобразовать [LatLngBounds] в [SbisMapRegion].
 */
internal fun LatLngBounds.toSbisMapRegion() = SbisMapRegion(
    southWest.toCoordinate(),
    northEast.toCoordinate()
)

/**
 * Преобразовать [LatLng] в [SbisMapCoordinate].
 */
fun LatLng.toCoordinate() = SbisMapCoordinate(
    latitude,
    longitude
)

/**
 * Преобразовать [SbisMapCoordinate] в [LatLng].
 */
fun SbisMapCoordinate.toLatLng() = LatLng(
    latitude,
    longitude
)

/**
 * Преобразовать [SbisMapCoordinate] в [Point].
 */
fun SbisMapCoordinate.toGeoPoint(): Point = Point.fromLngLat(longitude, latitude)

/**
 * Преобразовать список [SbisMapCoordinate] в [LineString].
 */
fun List<SbisMapCoordinate>.toGeoPoints(): LineString =
    LineString.fromLngLats(map { it.toGeoPoint() })
