package ru.gardetra.sbis.map.entity

/** Запрос маршрута. */
data class SbisMapRouteQuery(
    val startsFromCurrentLocation: Boolean,
    val points: List<SbisMapCoordinate>,
    val transportType: SbisMapRouteTransportType
)
