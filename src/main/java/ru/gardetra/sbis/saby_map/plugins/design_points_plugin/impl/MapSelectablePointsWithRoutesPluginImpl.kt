/*
 * Manages selectable design points on a map and, optionally, a route to the selected one. Points
 * live in clusteredPointsPlugin with their selectors in pointsConfig, while the route hint point
 * lives separately in pointsPlugin under infoId. Once the view exists, onViewCreated starts
 * collectors: point clicks and map clicks feed selection, and each change of selectedPointFlow is
 * paired with the previous value to restyle both points and, when needToCreateRouteInfo is set,
 * start a route. Route states from routingPlugin are handled by their own collector, and most
 * public calls launch their work on the map context instead of acting at once.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.saby_map.plugins.api.plugins.ExternalPoints
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.PinRender
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils.withPrevious
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Реализация [MapSelectablePointsPlugin] с постраением маршрута до одной точки
 */
internal class MapSelectablePointsWithRoutesPluginImpl(
    internal val pointsPlugin: MapPointsPlugin,
    internal val clusteredPointsPlugin: MapPointsPlugin,
    private val mapPointSelectionPlugin: MapPointSelectionPlugin,
    internal val currentLocationPlugin: SabyMapCurrentLocationPlugin,
    internal val routeExternalPlugin: SabyMapExternalPlugin,
    internal val routingPlugin: SabyMapSingleRoutePlugin,
    internal val pinRender: PinRender,
    internal val needToCreateRouteInfo: Boolean = false,
) : BasePlugin(), MapSelectablePointsPlugin {

    /**
     * Read lazily by the lambda given to routeExternalPlugin, so the external app gets whatever
     * value this holds when it asks, not the value at wiring time.
     */
    internal var externalPointsRequest: ExternalPoints? = null

    /**
     * A single fixed id for the hint point in pointsPlugin, so clearRoute can delete it without
     * tracking anything else.
     */
    internal val infoId = "RouteHintInfo"

    /**
     * Selectors passed to createPoint, keyed by point id. Their keys are the set walked by
     * removeAllPoints.
     */
    internal val pointsConfig: MutableMap<String, MapDesignPointConfigSelector> = mutableMapOf()

    /**
     * Поток точек, выбранных пользователем (null - выбор снят).
     */
    internal val _pointSelectedFlow: MutableSharedFlow<MapPoint?> = MutableSharedFlow()

    /**
     * Backed by a SharedFlow with no replay, so a selection emitted while nobody collects is
     * dropped.
     */
    override val pointSelectedFlow: Flow<MapPoint?> = _pointSelectedFlow

    /**
     * Поток точек, помеченных как невыбранные: при каждом выборе - предыдущая выбранная точка.
     */
    override val pointDeSelectedFlow: Flow<MapPoint?> = pointSelectedFlow.withPrevious()
        .map { (_, prev) -> prev }

    /**
     * Поток точек, добавленных на карту.
     */
    override val pointsFlow: Flow<List<MapPoint>> = clusteredPointsPlugin.pointsFlow

    /**
     * Поток текущей выбранной точки.
     */
    internal val selectedPointFlow = MutableSharedFlow<MapPoint?>(1)

    /**
     * Deletes the hint point and the route, then disables routing; a new route request enables it
     * again.
     */
    internal fun clearRoute() {
        pointsPlugin.deletePoint(infoId)
        routingPlugin.removeRoute()
        routingPlugin.enable(false)
    }

    private fun initRouteObservers(context: SabyMapsViewPluginContext) {
        launch(context) {
            // collectLatest cancels handling of an older route state as soon as a newer one
            // arrives.
            routingPlugin.routeState.collectLatest { routeState -> handleRouteState(routeState) }
        }

        // Assigned once per view creation; the lambda reads the field each time it is called.
        routeExternalPlugin.choosePointToSendToExternalApp = { externalPointsRequest }
    }

    private fun initSelectionObservers(context: SabyMapsViewPluginContext) {
        launch(context) {
            // A new click cancels any unfinished emission for the previous click.
            clusteredPointsPlugin.pointsClickedFlow.collectLatest { point -> emitSelectedPoint(point) }
        }

        launch(context) {
            mapPointSelectionPlugin.mapClickFlow.collectLatest { geoPoint -> onGeoPointSelected(geoPoint) }
        }

        launch(context) {
            // The previous point returns to default before the new one is marked; a route to the
            // new point is built only when route info is enabled.
            selectedPointFlow.withPrevious().collectLatest { (point, previous) ->
                applySelectionChange(point, previous)
                // Called with null as well, after the styling change, whenever the selection is
                // cleared.
                enableRouteExternal(point)
                if (point != null && needToCreateRouteInfo) {
                    startRouteForPoint(point)
                }
            }
        }
    }

    internal fun setPointState(mapPoint: MapPoint, state: MapDesignPointState) {
        // The action object itself is the coroutine block and runs on the main dispatcher with the
        // view context.
        forMap { context ->
            launch(context, Dispatchers.Main, block = SetPointStateAction(this@MapSelectablePointsWithRoutesPluginImpl, mapPoint, state, context))
        }
    }

    internal fun showRouteHint(id: String, route: SabyMapRoute) {
        forMap { context -> ShowRouteHintAction(route, this@MapSelectablePointsWithRoutesPluginImpl, id)(context) }
    }

    /**
     * The id is ignored; the route is built from geoPoint alone.
     */
    internal fun startRoute(@Suppress("UNUSED_PARAMETER") id: String, geoPoint: SabyMapGeoPoint) {
        forMap { context ->
            launch(context, Dispatchers.Main) {
                startRouteLocations(this@MapSelectablePointsWithRoutesPluginImpl, context, geoPoint)
            }
        }
    }

    override fun createPoint(
        id: String,
        geoPoint: SabyMapGeoPoint,
        configSelector: MapDesignPointConfigSelector,
        userData: Map<String, Any>,
    ) {
        // Recorded synchronously, so setPoints and removeAllPoints see the id at once while the
        // actual add runs later on the main dispatcher; a repeated id overwrites its selector.
        pointsConfig[id] = configSelector
        forMap { context ->
            launch(context, Dispatchers.Main) {
                addPoint(id, configSelector, context, geoPoint, userData)
            }
        }
    }

    override fun deSelectAllPoints() {
        forMap { context ->
            launch(context) { clearSelectionAndRoute() }
        }
    }

    override fun deletePoint(id: String) {
        pointsConfig.remove(id)
        // Only the clustered plugin is touched; the hint point in pointsPlugin is left to
        // clearRoute.
        clusteredPointsPlugin.deletePoint(id)
    }

    override fun onCreate(context: SabyMapsPluginContext) {
        // The qualified super picks BasePlugin's implementation among the supertypes.
        super<BasePlugin>.onCreate(context)
        // pinRender is created after the base plugin and destroyed after it too, following this
        // plugin's lifecycle.
        pinRender.onCreate(context)
    }

    override fun onDestroy() {
        super<BasePlugin>.onDestroy()
        pinRender.onDestroy()
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        // Both observer groups need the view context, so they start here rather than in onCreate.
        initRouteObservers(mapViewPluginContext)
        initSelectionObservers(mapViewPluginContext)
    }

    override fun removeAllPoints() {
        forMap { context ->
            launch(context) {
                // The action is invoked with the launched coroutine's scope, and the selectors are
                // cleared only after it returns.
                RemoveAllPointsAction(this@MapSelectablePointsWithRoutesPluginImpl)(this)
                pointsConfig.clear()
            }
        }
    }

    override fun selectPoint(id: String) {
        forMap { context ->
            launch(context, block = SelectPointAction(this@MapSelectablePointsWithRoutesPluginImpl, id))
        }
    }

    override fun setPoints(points: List<SelectablePoint>) {
        // Resets the selection before the new points are added.
        deSelectAllPoints()
        // Ids are compared as a set; e.g. pointsConfig holding a and b with new points b and c
        // deletes a, then creates b again (replacing its selector) and c.
        val newIds = points.map { it.id }.toSet()
        // filter copies the keys into a list first, so deletePoint can remove entries from
        // pointsConfig during the loop.
        pointsConfig.keys.filter { it !in newIds }.forEach { deletePoint(it) }
        points.forEach {
            createPoint(
                id = it.id,
                geoPoint = it.geoPoint,
                configSelector = it.configSelector,
                userData = it.userData
            )
        }
    }

    override fun showAllPoints(animated: Boolean) {
        // Framing goes through the clustered plugin only, so the route hint point is not taken
        // into account.
        clusteredPointsPlugin.showAllPoints(animated)
    }
}
