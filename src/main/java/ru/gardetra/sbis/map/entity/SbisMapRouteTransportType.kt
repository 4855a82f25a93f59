package ru.gardetra.sbis.map.entity

/** Способ передвижения по маршруту. */
enum class SbisMapRouteTransportType {
    ON_FOOT,
    BY_CAR
}
