/*
 * Reacts to route state changes from the single-route plugin and acts only on a created route. An
 * empty route is reported to the module output as an empty-route fetching error, with a transport
 * type mapped from the request's route type. A found route is framed by the camera. The requested,
 * started, in-progress and finished states are ignored.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState

internal class RouteStateHandler(
    private val callback: () -> SbisMapModuleOutput?,
    private val impl: SabyMapApiLegacyImpl
) : suspend (SabyMapRouteState) -> Unit {
    override suspend fun invoke(state: SabyMapRouteState) {
        val output: SbisMapModuleOutput?
        when (state) {
            is SabyMapRouteState.Created -> {
                when (val route = state.route) {
                    is SabyMapRoute.Empty -> {
                        // If no output is attached, the empty route goes unreported and no default
                        // error is shown either.
                        output = callback()
                        if (output != null) {
                            val error = SbisMapRouteFetchingError.EMPTY_ROUTE
                            // The query carries a fixed true flag and an empty point list. The
                            // Boolean result tells whether the output dealt with the error itself.
                            if (!output.showRouteFetchingError(
                                    error, SbisMapRouteQuery(
                                        true, listOf(),
                                        when (route.request.routeType) {
                                            RouteType.CAR -> SbisMapRouteTransportType.BY_CAR
                                            RouteType.WALK -> SbisMapRouteTransportType.ON_FOOT
                                        }
                                    )
                                )
                            ) {
                                // Fall back to the default error only when the output did not handle it
                                route.error?.let { impl.showDefaultError(route.request, it) }
                            }
                        }
                    }
                    is SabyMapRoute.Route -> {
                        // Fits all route points into view with animation. It reads the impl's
                        // plugin manager directly, so nothing happens while the manager is unset
                        // or has no camera plugin.
                        val cameraPlugin = impl._pluginManager?.plugins?.find {
                            it is MapCameraPositionPlugin
                        } as MapCameraPositionPlugin?
                        cameraPlugin?.fitPointsToView(route.points, true)
                    }
                }
            }
            is SabyMapRouteState.Requested, is SabyMapRouteState.Started, is SabyMapRouteState.Finished, is SabyMapRouteState.InProgress -> Unit
        }
    }
}
