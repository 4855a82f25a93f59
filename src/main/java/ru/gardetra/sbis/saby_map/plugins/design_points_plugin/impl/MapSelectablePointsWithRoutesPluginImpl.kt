package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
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
    private val pointsPlugin: MapPointsPlugin,
    private val clusteredPointsPlugin: MapPointsPlugin,
    private val mapPointSelectionPlugin: MapPointSelectionPlugin,
    private val currentLocationPlugin: SabyMapCurrentLocationPlugin,
    private val routeExternalPlugin: SabyMapExternalPlugin,
    private val routingPlugin: SabyMapSingleRoutePlugin,
    private val pinRender: PinRender,
    private val needToCreateRouteInfo: Boolean = false,
) : BasePlugin(), MapSelectablePointsPlugin {

    private var externalPointsRequest: ExternalPoints? = null

    /**
     * Fixed id shared by the route hint point, startRoute and clearRoute, so clearRoute can delete
     * the hint created for the route.
     */
    private val infoId = "RouteHintInfo"

    /**
     * Selectors passed to createPoint, keyed by point id. They are used to restore a point's
     * config when a cluster with that id is clicked. Their keys are the set walked by
     * deSelectAllPoints and removeAllPoints.
     */
    private val pointsConfig: MutableMap<String, MapDesignPointConfigSelector> = mutableMapOf()

    /**
     * Поток точек, выбранных пользователем.
     */
    private val _pointSelectedFlow: MutableSharedFlow<MapPoint> = MutableSharedFlow()
    /**
     * Exposes the flow read-only. With no replay, a collector that subscribes late misses earlier
     * selections.
     */
    override val pointSelectedFlow: Flow<MapPoint> = _pointSelectedFlow

    /**
     * Поток точек, помеченных как невыбранные.
     */
    override val pointDeSelectedFlow: Flow<MapPoint> = pointSelectedFlow.withPrevious()
        .map { (prev, _) -> prev }

    /**
     * Поток точек, добавленных на карту.
     */
    override val pointsFlow: Flow<List<MapPoint>> = clusteredPointsPlugin.pointsFlow

    /**
     * Поток текущей выбранной точки.
     */
    private val selectedPointFlow = MutableSharedFlow<MapPoint?>(1)

    /**
     * Deletes the hint point and the route, then disables routing; startRoute re-enables it before
     * building a new route.
     */
    private fun clearRoute() {
        pointsPlugin.deletePoint(infoId)
        routingPlugin.removeRoute()
        routingPlugin.enable(false)
    }

    private fun initRouteObservers(context: SabyMapsViewPluginContext) {
        launch(context) {
            routingPlugin.routeState.collectLatest { routeState ->
                if (routeState is Loading) {
                    pointsPlugin.resetPoints()
                    currentLocationPlugin.removeLocation()
                }

                if (routeState is None) {
                    pointsPlugin.resetPoints()
                    currentLocationPlugin.requestCurrentLocation()
                }

                if (routeState is Error) {
                    forMap { ctx ->
                        routeState.error
                            .message
                            ?.let {
                                ctx.showHintPrompt(it)
                            }
                    }

                    pointsPlugin.resetPoints()
                    currentLocationPlugin.requestCurrentLocation()
                }

                if (routeState is Completed) {
                    pointsPlugin.resetPoints()
                    // After the reset, the last selected point from the replay cache is created
                    // and selected again, so it stays highlighted next to the finished route.
                    selectedPointFlow.replayCache.lastOrNull()?.let { selectedPoint ->
                        createPoint(
                            selectedPoint.id,
                            selectedPoint.geoPoint,
                            ::skipDesign,
                            selectedPoint.userData
                        )
                        selectPoint(selectedPoint.id)
                    }
                    forMap { ctx -> routingPlugin.showRoute(ctx, routeState.route) }
                    // The hint is only shown when a current location is known, since it is built
                    // from that location.
                    currentLocationPlugin.currentLocationFlow.value?.let {
                        showRouteHint(infoId, routeState.route)
                    }
                }
            }
        }

        // The lambda reads the field each time it runs, not when it is registered.
        routeExternalPlugin.setChoosePointToSendToExternalApp { externalPointsRequest }
    }

    private fun initSelectionObservers(context: SabyMapsViewPluginContext) {
        launch(context) {
            clusteredPointsPlugin.pointsClickedFlow.collectLatest { clusteredPoint ->
                if (clusteredPoint.points.size == 1) {
                    // Clicking the point that is already selected does nothing, so it is not
                    // re-created or re-emitted.
                    val selectedPoint =
                        clusteredPoint.points.single().takeUnless { it == selectedPointFlow.replayCache.lastOrNull() }
                    selectedPoint?.let {
                        createPoint(
                            it.id,
                            it.geoPoint,
                            ::skipDesign,
                            it.userData
                        )
                        selectPoint(it.id)
                    }
                } else {
                    // A cluster of several points only reacts when its id matches the selected
                    // point: its stored selector is applied again and its pin is drawn in the
                    // OTHER state.
                    pointsConfig[clusteredPoint.id]?.let { configSelector ->
                        if (selectedPointFlow.replayCache.lastOrNull()?.id == clusteredPoint.id) {
                            pointsPlugin.setPointsConfig(
                                listOf(MapPoint(clusteredPoint.id, clusteredPoint.geoPoint)),
                                configSelector
                            )
                            setPointState(clusteredPoint, MapDesignPointState.OTHER)
                        }
                    }
                }
            }
        }

        launch(context) {
            mapPointSelectionPlugin.mapClickFlow.collectLatest {
                currentLocationPlugin.currentLocationFlow.value?.let {
                    // A map click starts a route to the selected point only when a location is
                    // known and route info is enabled.
                    if (needToCreateRouteInfo) {
                        selectedPointFlow.replayCache.lastOrNull()?.geoPoint?.let { geoPoint ->
                            startRoute(infoId, geoPoint)
                        }
                    }
                }
            }
        }

        launch(context) {
            selectedPointFlow
                .filterNotNull()
                .collectLatest { point ->
                    _pointSelectedFlow.emit(point)
                    // Receives the negation of centerOnSelect, so it is false exactly when the map
                    // is about to center on this point (at zoom 15).
                    pluginsManager.autoConnectionFlow.onNext(!point.centerOnSelect)
                    if (point.centerOnSelect) {
                        centerLocation(point.id, 15.0f)
                    }
                }
        }

        launch(context) {
            // Runs for every emission, including null, and drops any previous route only when a
            // location is known.
            selectedPointFlow.collectLatest { selected ->
                if (currentLocationPlugin.currentLocationFlow.value != null) {
                    clearRoute()
                }

                // A new route starts only when accuracy is above 30 and route info is enabled.
                currentLocationPlugin.currentLocationFlow.value?.let { currentLocation ->
                    if (currentLocation.accuracy > 30 && needToCreateRouteInfo) {
                        selected?.geoPoint?.let { geoPoint ->
                            startRoute(infoId, geoPoint)
                        }
                    }
                }
            }
        }

        launch(context) {
            // Pairs each selection with the previous one so the previous pin returns to the OTHER
            // state.
            selectedPointFlow.withPrevious().collectLatest { (old, _) ->
                old?.let { setPointState(it, MapDesignPointState.OTHER) }
            }
        }
    }

    /**
     * The config is set before invalidation so the redraw uses the new pin.
     */
    private fun setPointState(mapPoint: MapPoint, state: MapDesignPointState) {
        forMap { context ->
            launch(context, Dispatchers.Main) {
                pointsPlugin.setPointConfig(
                    mapPoint.id,
                    pinRender.getPinRender(state, mapPoint.id)
                )
                pointsPlugin.invalidatePoint(mapPoint.id)
            }
        }
    }

    private fun showRouteHint(id: String, route: SabyMapRoute) {
        forMap { context: SabyMapsViewPluginContext ->
            launch(context, Dispatchers.Main) {
                createPoint(id, routeExternalPlugin.routeGeoPoint, ::skipDesign)

                routeExternalPlugin.buildRouteHintInfo(
                    route = route,
                    fromPoint = currentLocationPlugin.currentLocationFlow.value?.geoPoint?.toPoint(),
                    toPoint = routeExternalPlugin.routeGeoPoint.toPoint(),
                )?.let { routeHintInfo ->
                    context.mapApi.updateElement(
                        id,
                        buildRouteDesignElement(
                            text = routeHintInfo.text,
                            onClickListener = {
                                routeExternalPlugin.buildRouteInYandexApp()
                            },
                            focusable = false
                        )
                    )
                }
            }
        }
    }

    private fun startRoute(id: String, geoPoint: SabyMapGeoPoint) {
        forMap { context: SabyMapsViewPluginContext ->
            launch(context, Dispatchers.Main) {
                // Routing is enabled even if no location is known yet; the route itself is only
                // requested when one is.
                routingPlugin.enable(true)

                currentLocationPlugin.currentLocationFlow.value?.let {
                    val from = it.geoPoint.toPoint()
                    val to = geoPoint.toPoint()
                    routingPlugin.createRoute(
                        context,
                        from,
                        to
                    )
                }
            }
        }
    }

    override fun createPoint(
        id: String,
        geoPoint: SabyMapGeoPoint,
        configSelector: MapDesignPointConfigSelector,
        userData: Map<String, Any>,
    ) {
        forMap { context ->
            launch(context, Dispatchers.Main) {
                // The caller's selector is only stored here. The clustered plugin always draws
                // with pinRender.
                pointsConfig[id] = configSelector
                clusteredPointsPlugin.createPoint(id, geoPoint, pinRender::getPinRender, userData)
            }
        }
    }

    override fun deSelectAllPoints() {
        forMap { context ->
            launch(context) {
                pointsConfig.keys.forEach { id ->
                    pointsPlugin.setPointConfig(id, pinRender.getPinRender(MapDesignPointState.OTHER, id))
                    pointsPlugin.invalidatePoint(id)
                }
            }
        }
    }

    override fun deletePoint(id: String) {
        clusteredPointsPlugin.deletePoint(id)
    }

    override fun onCreate(context: SabyMapsPluginContext) {
        super<BasePlugin>.onCreate(context)
        // The pin renderer follows the plugin's create and destroy lifecycle.
        pinRender.onCreate(context)
    }

    override fun onDestroy() {
        super<BasePlugin>.onDestroy()
        pinRender.onDestroy()
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        // Route observers are started before selection observers.
        initRouteObservers(mapViewPluginContext)
        initSelectionObservers(mapViewPluginContext)
    }

    override fun removeAllPoints() {
        forMap { context ->
            launch(context) {
                pointsConfig.keys.forEach { id ->
                    pointsPlugin.deletePoint(id)
                }
                // Cleared after the deletions, so later deselection walks no removed ids.
                pointsConfig.clear()
            }
        }
    }

    override fun selectPoint(id: String) {
        forMap {
            launch(it) {
                pointsPlugin.setPointConfig(id, pinRender.getPinRender(MapDesignPointState.SELECTED, id))
                pointsPlugin.invalidatePoint(id)
                // Emits the point as pointsPlugin returns it, after the SELECTED pin has been
                // applied.
                selectedPointFlow.emit(pointsPlugin.getPoint(id))
            }
        }
    }

    override fun setPoints(points: List<SelectablePoint>) {
        // Resets every known pin before the new points are added.
        deSelectAllPoints()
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
        clusteredPointsPlugin.showAllPoints(animated)
    }
}
