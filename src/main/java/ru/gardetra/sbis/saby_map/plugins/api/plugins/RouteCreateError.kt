package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Ошибки при получении маршрута.
 */
enum class RouteCreateError {
    /**
     * A `when` expression over this enum must cover all four cases.
     */
    EMPTY_ROUTE, /// Пустой маршрут
    NO_INTERNET, /// Нет интернета
    NO_PERMISSIONS, /// Нет необходимых разрешений
    UNKNOWN_ERROR /// Неизвестная ошибка
}
