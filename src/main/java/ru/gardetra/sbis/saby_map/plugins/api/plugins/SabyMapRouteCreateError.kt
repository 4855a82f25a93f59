package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Ошибка [error] построения маршрута по запросу [request].
 */
public data class SabyMapRouteCreateError(
    val request: SabyMapRouteRequest,
    val error: RouteCreateError
)
