package ru.gardetra.sbis.map.navigation.models

/** Тип маршрута навигации. */
enum class GeoRouteType {
    FOOT,
    CAR
}
