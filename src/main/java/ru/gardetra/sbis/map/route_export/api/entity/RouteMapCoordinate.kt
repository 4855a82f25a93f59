package ru.gardetra.sbis.map.route_export.api.entity

/**
 * Точка маршрута для передачи во внешнее приложение карт.
 *
 * @property lat широта.
 * @property lon долгота.
 */
data class RouteMapCoordinate(
    val lat: Double,
    val lon: Double,
)
