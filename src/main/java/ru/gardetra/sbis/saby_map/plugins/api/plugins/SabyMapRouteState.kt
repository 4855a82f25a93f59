package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Every state carries the request it belongs to. Requested stores it directly, while the others
 * take route.request at construction. Data-class equality therefore compares only id with request
 * or route, plus any extra fields.
 */
public sealed class SabyMapRouteState(public open val request: SabyMapRouteRequest) {

    /**
     * Маршрут запрошен.
     */
    public data class Requested(val id: String, override val request: SabyMapRouteRequest) : SabyMapRouteState(request)

    /**
     * Маршрут рассчитан.
     */
    public data class Created(val id: String, val route: SabyMapRoute) : SabyMapRouteState(route.request)

    /**
     * Навигация по маршруту началась.
     */
    public data class Started(val id: String, val route: SabyMapRoute) : SabyMapRouteState(route.request)

    /**
     * Навигация по маршруту продолжается.
     *
     * param[path] траектория
     */
    public data class InProgress(val id: String, val route: SabyMapRoute, val path: List<SabyMapGeoPoint>) : SabyMapRouteState(route.request)

    /**
     * Навигация по маршруту закончилась.
     *
     * param[isCancelled] true, если навигация отменена
     */
    public data class Finished(val id: String, val route: SabyMapRoute, val isCancelled: Boolean) : SabyMapRouteState(route.request)
}
