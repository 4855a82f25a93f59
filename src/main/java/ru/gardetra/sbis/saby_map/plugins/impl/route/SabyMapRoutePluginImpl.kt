/*
 * Builds routes through the route source, keeps them by id, and shows them on the map as lines,
 * either drawn at once or animated. Every stage is reported through one shared state flow.
 * createRoute fetches the route off the main thread, then on the main thread replaces any earlier
 * route with the same id. drawRoute and animateRoute both render through invalidateRoute, which
 * creates a route's line on the first call and updates its points after that. Ids that were never
 * created are skipped silently, and removeRoute cancels the animation, deletes the line and
 * forgets the id.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.route

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapRouteSource
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_map.plugins.impl.route.animator.RouteAnimator
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLine
import timber.log.Timber
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig

/**
 * Интеграционная реализация плагина для построения маршрутов. Интегрируется [SabyMapRouteSource], которым делегируется получение маршрута.
 *
 * @param sabyMapRouteSource источник данных маршрута.
 *
 */
class SabyMapRoutePluginImpl(
    internal val sabyMapRouteSource: SabyMapRouteSource
) : BasePlugin(), SabyMapRoutePlugin {

    private val logger get() = Timber.tag("SabyMapRoutePluginImpl")

    /**
     * One entry per id, holding the request, the source's result and the map line; line stays null
     * until the route is first drawn.
     */
    internal data class Route(
        val id: String,
        val request: SabyMapRouteRequest,
        val route: SabyMapRoute,
        val line: SabyMapLine? = null
    )

    /**
     * Both maps are keyed by route id, so each id has at most one stored route and one tracked
     * animator.
     */
    internal val routes = mutableMapOf<String, Route>()
    internal val routeAnimators = mutableMapOf<String, RouteAnimator>()

    /**
     * Created without replay or buffer, so a state emitted while nobody collects is lost, and emit
     * suspends until collectors take it; that is why emissions run in separately launched
     * coroutines.
     */
    internal val _routeState = MutableSharedFlow<SabyMapRouteState>()
    override val routeState: MutableSharedFlow<SabyMapRouteState> = _routeState

    override fun createRoute(id: String, request: SabyMapRouteRequest) {
        logger.d("createRoute id $id request $request")
        forMap { context ->
            launch(context) {
                _routeState.emit(SabyMapRouteState.Requested(id, request))
                // The source call suspends here, after Requested is already out, so subscribers
                // see the request before the result.
                val route = Route(id, request, sabyMapRouteSource.create(request))
                withContext(Dispatchers.Main) { // Работа с картой выполняется на главном потоке.
                    // Clearing first cancels a running animation and deletes the previous line for
                    // this id; the new entry has no line, so the next draw creates one.
                    removeRoute(id)
                    routes[route.id] = route
                    launch(context) { _routeState.emit(SabyMapRouteState.Created(id, route.route)) }
                }
            }
        }
    }

    override suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double? {
        return sabyMapRouteSource.predictDistance(points)
    }

    override fun removeRoute(id: String) {
        logger.d("removeRoute id $id")
        val animator = routeAnimators[id]
        animator?.cancel()
        // The line is read into a local before the entries are removed, so the deletion lambda
        // keeps its handle; an unknown id only gets logged.
        val route = routes[id]
        val line = route?.line
        if (line != null) {
            forMap { context -> context.sabyMap.deleteLine(line) }
        }
        routes.remove(id)
        routeAnimators.remove(id)
    }

    override fun drawRoute(
        id: String,
        config: SabyMapRouteRenderConfig
    ) {
        logger.d("drawRoute id $id config $config")
        forMap { context ->
            val route = routes[id]
            if (route != null) {
                // Draws the full point list in one step; for an Empty route the path is empty,
                // nothing is drawn, yet Finished is still emitted with false.
                invalidateRoute(context, id, route.route.toPoints(), config)
                launch(context) { _routeState.emit(SabyMapRouteState.Finished(route.id, route.route, false)) }
            }
        }
    }

    override fun animateRoute(id: String, config: SabyMapRouteRenderConfig, animationConfig: SabyMapRouteAnimationConfig) {
        logger.d("animateRoute id $id config $config animationConfig $animationConfig")
        forMap { context ->
            routeAnimators[id]?.cancel()
            val route = routes[id]
            val animator = if (route != null) {
                RouteAnimator(
                    animationConfig.duration,
                    route.route.toPoints(),
                    { actualPoints -> // Хранение состояния маршрута при анимации делает плагин, а не анимация.
                        invalidateRoute(context, id, actualPoints, config)
                        launch(context) { _routeState.emit(SabyMapRouteState.InProgress(route.id, route.route, actualPoints)) }
                    },
                    {
                        launch(context) { _routeState.emit(SabyMapRouteState.Started(route.id, route.route)) }
                    },
                    {
                        launch(context) { _routeState.emit(SabyMapRouteState.Finished(route.id, route.route, it)) }
                        // Forgets the animator once it reports finishing, leaving the route and
                        // its line in place.
                        routeAnimators.remove(id)
                    }
                )
            } else {
                null
            }
            if (animator != null) {
                routeAnimators[id] = animator
                animator.animate()
            }
        }
    }

    private fun invalidateRoute(
        context: SabyMapsViewPluginContext,
        id: String,
        path: List<SabyMapGeoPoint>,
        config: SabyMapRouteRenderConfig
    ) {
        // An empty path leaves any existing line untouched instead of clearing it.
        if (path.isEmpty()) {
            logger.w("Route with $id path is empty!")
            return
        }
        logger.i("invalidateRoute. Route with $id path is ${path.size}")
        val oldRoute = routes[id]
        // A route removed mid-animation is not redrawn, because it is no longer stored.
        if (oldRoute != null) {
            val oldLine = oldRoute.line
            val line = if (oldLine == null) {
                // config is used only when creating the line; later calls change points but keep
                // the first style.
                context.sabyMap.createLine(path, config.toLineConfig())
            } else {
                context.sabyMap.updateLine(oldLine, path)
            }
            routes[id] = oldRoute.copy(line = line)
        }
    }
}

/**
 * Maps each render variant to the matching line config, passing lineWidth as width.
 */
private fun SabyMapRouteRenderConfig.toLineConfig(): SabyMapLineConfig {
    return when(this) {
        is SabyMapRouteRenderConfig.Color -> SabyMapLineConfig.Color(color = this.color, width = this.lineWidth)
        is SabyMapRouteRenderConfig.DashColor -> SabyMapLineConfig.DashColor(color = this.color, width = this.lineWidth)
    }
}

private fun SabyMapRoute.toPoints(): List<SabyMapGeoPoint> {
    return when(this) {
        is SabyMapRoute.Empty -> {
            emptyList()
        }
        is SabyMapRoute.Route -> {
            this.points
        }
    }
}
