package ru.gardetra.sbis.map.entity

/** Позиция камеры карты. */
sealed class SbisMapPosition {

    /** Точка [coordinate] с уровнем приближения [zoomLevel]. */
    data class Point(
        val coordinate: SbisMapCoordinate,
        val zoomLevel: SbisMapZoomLevel
    ) : SbisMapPosition() {

        /** Центр камеры. */
        val center: SbisMapCoordinate
            get() = coordinate
    }

    /** Область [region] целиком. */
    data class MapRegion(val region: SbisMapRegion) : SbisMapPosition()

    /** Местоположение пользователя с уровнем приближения [zoomLevel]. */
    data class UserLocation(val zoomLevel: SbisMapZoomLevel) : SbisMapPosition()
}
