package ru.gardetra.sbis.saby_map.plugins.api.plugins

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин карты "Строить маршрут по дорогам". Позволяет:
 * * строить маршруты и удалять их.
 */
@Suppress("unused")
public interface SabyMapSingleRoutePlugin : SabyMapsPlugin {

    /**
     * Текущий тип маршрута.
     */
    public val routeType: Flow<RouteType>

    /**
     * Текущее состояние создаваемого/создаваемых маршрутов.
     */
    public val routeState: Flow<SabyMapRouteState>

    /**
     * true, если маршрут(ы) есть на данном слое.
     */
    public val hasRoute: Flow<Boolean>

    /**
     * Ошибки построения маршрутов текущего типа.
     */
    public val routeCreateErrors: Flow<SabyMapRouteCreateError>

    /**
     * Установить тип маршрута [routeType].
     */
    public fun setRouteType(routeType: RouteType)

    /**
     * Создать маршрут.
     *
     * param[points] путевые точки маршрута
     */
    public fun createRoute(points: List<SabyMapGeoPoint>)

    /**
     * Удалить созданный ранее маршрут.
     */
    public fun removeRoute()

    /**
     * Посчитать длину маршрута, проходящего через указанные [points].
     *
     * param[points] путевые точки маршрута
     *
     * return длина маршрута или null
     */
    public suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double?
}
