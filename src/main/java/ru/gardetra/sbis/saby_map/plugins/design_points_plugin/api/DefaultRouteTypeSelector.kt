package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import android.content.Context
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig

/**
 * Базовая реализация селектора, по которому плагин получает данные для построения маршрута.
 *
 * @param routeColorCar - цвет линии для авто маршрута, по умолчанию [DEFAULT_ROUTE_CAR_COLOR]
 * @param routeColorWalk - цвет линии для пешего маршрута, по умолчанию [DEFAULT_ROUTE_WALK_COLOR]
 * @param routeWidth - ширина линий маршрута, по умолчанию [DEFAULT_ROUTE_LINE_WIDTH]
 */
class DefaultRouteTypeSelector(
    private val routeColorCar: SbisColor = DEFAULT_ROUTE_CAR_COLOR,
    private val routeColorWalk: SbisColor = DEFAULT_ROUTE_WALK_COLOR,
    private val routeWidth: Float = DEFAULT_ROUTE_LINE_WIDTH
) : (Context, RouteType) -> SabyMapRouteRenderConfig {

    /**
     * Colors are resolved against the given context on every call, so theme attributes follow that
     * context's theme.
     */
    override fun invoke(
            context: Context,
            routeType: RouteType
    ): SabyMapRouteRenderConfig = when (routeType) {
        // Car routes get a solid line and walk routes a dashed one, both with routeWidth. This
        // when has no else branch, so each new RouteType value needs its own branch here.
        RouteType.CAR -> SabyMapRouteRenderConfig.Color(routeColorCar.getColor(context), routeWidth)
        RouteType.WALK -> SabyMapRouteRenderConfig.DashColor(routeColorWalk.getColor(context), routeWidth)
    }
}
