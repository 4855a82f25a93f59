package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Варианты отрисовки маршрута.
 */
enum class RouteType {
    /**
     * A `when` expression over RouteType must handle both route kinds.
     */
    CAR, /// Автомобильный маршрут.
    WALK /// Пеший маршрут.
}
