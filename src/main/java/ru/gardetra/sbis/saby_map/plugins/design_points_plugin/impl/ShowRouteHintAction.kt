/*
 * Shows feedback for a route result on the map. An empty route pushes a popup notification whose
 * text depends on the requested route type. A found route gets an info point at its middle route
 * point, showing the route-type icon and the formatted duration, but only when the plugin's
 * needToCreateRouteInfo is set.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.R
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils.toIcon
import ru.gardetra.sbis.saby_map.plugins.impl.utils.TimeUtil
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/** @SelfDocumented */
internal class ShowRouteHintAction(private val route: SabyMapRoute, private val impl: MapSelectablePointsWithRoutesPluginImpl, private val id: String) :
    (SabyMapsViewPluginContext) -> Unit {

    override fun invoke(context: SabyMapsViewPluginContext) {
        when (route) {
            is SabyMapRoute.Empty -> {
                // CAR and WALK each get their own error string.
                val routeErrorRes = when (route.request.routeType) {
                    RouteType.CAR -> R.string.saby_map_plugins_route_error
                    RouteType.WALK -> R.string.saby_map_plugins_route_not_found_check_another
                }
                // The icon is passed as the text of the route icon's font character, and the popup
                // uses the default display duration.
                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.NOTIFICATION,
                    context.screenContext.getString(routeErrorRes),
                    SbisMobileIcon.Icon.smi_Route.character.toString(),
                    DisplayDuration.Default
                )
            }
            is SabyMapRoute.Route -> {
                // The middle index is size / 2, so both 5 and 4 points put the hint on points[2].
                // With an empty point list, getOrNull(0) returns null and nothing is shown.
                route.points.getOrNull(route.points.size / 2)?.let { routeSymbolGeoPoint ->
                    val routeType = when (val request = route.request) {
                        is SabyMapRouteRequest.Points -> request.routeType
                    }
                    // The route type is read from the request, and Points is the only request
                    // variant handled.
                    val routeSymbolDesignConfig = MapDesignPointConfig(
                        icon = MapDesignPointConfig.Icon.Info(routeType.toIcon()),
                        text = MapDesignPointConfig.Text(TimeUtil.timeToString(
                            context.screenContext,
                            routeType,
                            route.duration
                        ))
                    )
                    // The design config is built first, but the point is created only when
                    // needToCreateRouteInfo is true.
                    if (impl.needToCreateRouteInfo) {
                        // The point goes to the plain points plugin, not the clustered one, under
                        // this action's id, with an empty map as the last argument.
                        impl.pointsPlugin.createPoint(
                            id,
                            routeSymbolGeoPoint,
                            impl.pinRender.createPointConfig(context, routeSymbolDesignConfig),
                            emptyMap()
                        )
                    }
                }
            }
        }
    }
}
