/*
 * Sealed set of map points: Point and DynamicPoint each carry a coordinate and attributes, and
 * attributes default to an empty parameter map.
 */
package ru.gardetra.sbis.map.entity

/** Точка на карте. */
sealed class SbisMapBasePoint {

    /**
     * Both subclasses declare this as a constructor property, so their data-class equality
     * compares it.
     */
    abstract val coordinate: SbisMapCoordinate
    abstract val attributes: SbisMapPointAttributes

    /** Обычная точка. */
    data class Point(
        override val coordinate: SbisMapCoordinate,
        override val attributes: SbisMapPointAttributes = SbisMapPointAttributes()
    ) : SbisMapBasePoint()

    /** Динамическая точка (одна на карте). */
    data class DynamicPoint(
        override val coordinate: SbisMapCoordinate,
        override val attributes: SbisMapPointAttributes = SbisMapPointAttributes()
    ) : SbisMapBasePoint()
}
