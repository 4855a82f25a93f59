package ru.gardetra.sbis.map.entity

/** Ошибка получения маршрута. */
enum class SbisMapRouteFetchingError {
    /** Маршрут пуст. */
    EMPTY_ROUTE
}
