/*
 * Converts quadkey geo points into map coordinates and delivery polygons, and packs a Long into a
 * color int.
 */
package ru.gardetra.showcase.delivery_regions.impl.utils

import androidx.annotation.ColorInt
import ru.obnera.models.model.delivery_regions.DeliveryArea
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.quadkey.generated.GeoPoint

/**
 * Преобразовать [List] из [GeoPoint] в [DeliveryArea.Polygon].
 */
internal fun List<GeoPoint>.toPolygon(): DeliveryArea.Polygon = map { point ->
    point.toSbisMapCoordinate()
}.let(DeliveryArea::Polygon)

/**
 * Преобразовать [GeoPoint] в [SbisMapCoordinate].
 */
internal fun GeoPoint.toSbisMapCoordinate(): SbisMapCoordinate = SbisMapCoordinate(lat, lon)

/**
 * Получить [ColorInt] из [Long].
 */
@ColorInt
fun Long.toColorInt(): Int {
    // Keeps only the low 24 bits, so alpha is always zero: 0xAA112233 gives 0x00112233.
    return (and(0xFFL) or
            ((shr(16) and 0xFFL) shl 16 or ((shr(8) and 0xFFL) shl 8))).toInt()
}
