/*
 * Adapts a legacy map API onto a plugin-based map: each call from outside is turned into work on a
 * plugin found by type in a SabyMapsPluginManager. Most calls are wrapped by runWhenReady into a
 * pending queue. That queue is attached to the manager at the end of start() and detached in
 * stop(), so those calls can be made before start(). start() also builds a supervisor coroutine
 * scope on the main dispatcher under the lifecycle's job and subscribes to plugin flows, whose
 * events are reported through the output. Points are kept in pointsCache and turned into
 * SelectablePoints with bitmaps from the annotation view provider. A point is redrawn by deleting
 * and re-creating it whenever its appearance flow emits.
 */
package ru.gardetra.sbis.saby_map.legacy.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionInfo
import ru.gardetra.sbis.map.entity.SbisMapRegion
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.saby_map.legacy.api.SbisMapBasePointInfoExtractor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.ExternalPoints
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapStatePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteCreateError
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.R
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.DrawablePinPriorityLevel
import ru.gardetra.sbis.saby_maps.api.model.map.PinTransformation
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import java.util.UUID

/**
 * Основная реализация с которой общается код снаружи.
 */
internal class SabyMapApiLegacyImpl : DefaultSabyMapApiLegacy(), SabyMapApiLegacy {

    /**
     * Read live through the callback getter, so a later setOutput is seen by subscriptions that
     * are already running.
     */
    private var output: SbisMapModuleOutput? = null

    override fun getOutput(): SbisMapModuleOutput? = output

    override fun setOutput(output: SbisMapModuleOutput?) {
        this.output = output
    }

    private var annotationViewProvider: SbisMapAnnotationViewProvider? = null

    override fun getAnnotationViewProvider(): SbisMapAnnotationViewProvider? = annotationViewProvider

    override fun setAnnotationViewProvider(provider: SbisMapAnnotationViewProvider?) {
        annotationViewProvider = provider
    }

    internal var cameraState: SabyMapCameraState? = null

    /**
     * Changing it through the setter also moves the camera; the default comes from
     * mapPositionMoscow().
     */
    private var initialMapPosition: SbisMapPosition = mapPositionMoscow()

    override fun getInitialMapPosition(): SbisMapPosition = initialMapPosition

    override fun setInitialMapPosition(value: SbisMapPosition) {
        initialMapPosition = value
        // Enqueued as a non-animated move without insets, under the same key that move() uses.
        move(value, null, false)
    }

    private var initialRightButtonsBlockVisibility: Boolean = true

    override fun getInitialRightButtonsBlockVisibility(): Boolean = initialRightButtonsBlockVisibility

    override fun setInitialRightButtonsBlockVisibility(value: Boolean) {
        initialRightButtonsBlockVisibility = value
        // Also applied at once, not animated, to the plugin's current-location button flag.
        setRightButtonsBlockVisibility(value, false)
    }

    /**
     * Reads the plugin directly instead of through the queue, so it returns false until start()
     * has stored a manager that holds this plugin.
     */
    override fun getShowsUserLocation(): Boolean =
        findApi<SabyMapCurrentLocationPlugin>()?.showsUserLocation ?: false

    override fun setShowsUserLocation(value: Boolean) {
        // Only the first plugin of this type in the manager's list is updated; the value changes
        // when the queued action runs.
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is SabyMapCurrentLocationPlugin }
                ?.let { it as SabyMapCurrentLocationPlugin }
                ?.showsUserLocation = value
        }
    }

    private var _apiScope: CoroutineScope? = null

    /**
     * Throws IllegalStateException before start() and after stop(). Every path that launches in
     * apiScope therefore needs a started instance.
     */
    private val apiScope: CoroutineScope
        get() = _apiScope ?: error("Call start first!")

    /**
     * A getter rather than a copy, so each emission reads the current output.
     */
    private val callback: SbisMapModuleOutput?
        get() = output

    /**
     * Supplies point ids, pin transformations and priority levels; when it is null, ids fall back
     * to list positions and the other two use their defaults.
     */
    private var infoExtractor: SbisMapBasePointInfoExtractor? = null

    // region plugins

    internal var _pluginManager: SabyMapsPluginManager? = null

    /**
     * Returns the first plugin that is a T, or null when no manager is set or none matches.
     */
    private inline fun <reified T : SabyMapsPlugin> findApi(): T? =
        _pluginManager?.plugins?.firstOrNull { it is T } as? T

    private inline fun <reified T : SabyMapsPlugin> forApi(crossinline body: T.() -> Unit) {
        findApi<T>()?.apply(body)
    }

    // endregion

    // region private scheme

    private val pendingActionsQueue = PendingActionsQueueImpl<SabyMapsPluginManager>()
    /**
     * Holds the last list from setPoints plus at most one DynamicPoint, which setDynamicPoint
     * keeps appended at the end; selectPoint searches it by coordinate.
     */
    private val pointsCache = arrayListOf<SbisMapBasePoint>()

    // region start stop

    internal val refreshQueue = PendingActionsQueueImpl<Unit>()

    /**
     * Passed to the appearance provider and filled with every appearance it returns; emptied in
     * stop().
     */
    private val annotationViewCache = AnnotationViewCacheImpl()

    /**
     * Non-null between start() and stop(); start() uses it to detect a second call without stop().
     */
    private var apiJob: Job? = null

    /**
     * At most one appearance-refresh coroutine per point id; observing an id again cancels the
     * earlier one.
     */
    private val refreshJobs = hashMapOf<String, Job>()

    private var systemUi: SystemUi? = null
    private var lifecycleOwner: LifecycleOwner? = null

    override fun start(
        systemUi: SystemUi?,
        lifecycleOwner: LifecycleOwner,
        pluginManager: SabyMapsPluginManager,
        infoExtractor: SbisMapBasePointInfoExtractor
    ) {
        // The manager must be stored before the lookups below, because findApi reads
        // _pluginManager.
        this.systemUi = systemUi
        _pluginManager = pluginManager
        this.infoExtractor = infoExtractor

        // The external-app and single-route plugins start disabled; showTopTransportButtons later
        // re-enables the route plugin.
        findApi<SabyMapExternalPlugin>()?.enable(false)
        findApi<SabyMapSingleRoutePlugin>()?.enable(false)

        apiJob?.also { throw IllegalStateException("start() called without stop()") }
        this.lifecycleOwner = lifecycleOwner

        // Parenting on the lifecycle's job cancels every subscription when the lifecycle ends.
        // SupervisorJob keeps one failing child from cancelling its siblings.
        val parentJob =
            lifecycleOwner.lifecycleScope.coroutineContext[Job] ?: error("No parent Job in lifecycleScope")
        apiJob = parentJob.let(::SupervisorJob)
        // Main dispatcher: plugin calls and cache changes from these coroutines all run on the
        // main thread.
        _apiScope = (Dispatchers.Main + apiJob!!).let(::CoroutineScope)

        // Each subscription looks its plugin up once, now; a missing plugin means that stream is
        // never observed for this start.
        with(apiScope) {
            // region init subscriptions
            initCameraStateFlow { callback }
            initMapStateFlow { callback }
            initSelectablePointsFlows { callback }
            initMapClickFlow { callback }
            initRoutesFlow { callback }
            initCurrentLocationButtonTapFlow { callback }
            // endregion
        }
        // The pending queue is attached only after all subscriptions are launched.
        pendingActionsQueue.attachToTarget(pluginManager)
    }

    /**
     * Cancelling apiJob also cancels every coroutine in refreshJobs, since they are its children,
     * so the map is only cleared. The plugin manager stays set, so direct lookups such as
     * getShowsUserLocation still work.
     */
    override fun stop() {
        lifecycleOwner = null
        apiJob?.cancel()
        apiJob = null
        _apiScope = null
        refreshQueue.detach()
        refreshJobs.clear()
        pendingActionsQueue.detach()
        annotationViewCache.clear()
    }

    // endregion

    override fun deselectPoint() {
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is MapSelectablePointsPlugin }
                ?.let { it as MapSelectablePointsPlugin }
                ?.deSelectAllPoints()
        }
    }

    override fun drawMainRoute(
        startsFromCurrentLocation: Boolean,
        destinationPoints: List<SbisMapCoordinate>,
        params: SbisMapMainRouteDrawingParams,
        objectUUID: UUID?
    ) {
        // Coordinates are converted on the caller's side before queuing; only the destination
        // points reach the plugin.
        val sabyMapPoints = destinationPoints.map { sabyMapCoordinate -> sabyMapCoordinate.toSabyMapPoint() }
        runWhenReady { pluginManager ->
            apiScope.launch {
                pluginManager.plugins.firstOrNull { it is SabyMapSingleRoutePlugin }
                    ?.let { it as SabyMapSingleRoutePlugin }
                    ?.createRoute(sabyMapPoints)
            }
        }
    }

    override fun drawRouteInExternalApp(coordinate: SbisMapCoordinate) {
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is SabyMapExternalPlugin }
                ?.let { it as SabyMapExternalPlugin }
                ?.drawRouteInExternalApp(ExternalPoints.Single(coordinate.toSabyMapPoint()))
        }
    }

    /**
     * Null until cameraState is assigned; otherwise center, south-west/north-east corners and zoom
     * are copied from the last camera state.
     */
    override fun getCurrentMapPosition(area: SbisMapArea): SbisMapPositionInfo? {
        return cameraState?.let { cameraState ->
            SbisMapPositionInfo(
                cameraState.center.toSbisMapCoordinate(),
                SbisMapRegion(
                    cameraState.areaSW.toSbisMapCoordinate(),
                    cameraState.areaNE.toSbisMapCoordinate()
                ),
                SbisMapZoomLevel(cameraState.zoomLevel)
            )
        }
    }

    override fun move(position: SbisMapPosition, insets: SbisMapInsets?, animated: Boolean) {
        // Keyed action; MapPositionMover receives this instance and performs the camera move when
        // the queue runs it.
        runWhenReady("ID_MOVE", MapPositionMover(position, this, animated))
    }

    override fun popCameraState(animated: Boolean) {
        // Not queued: does nothing while no manager or camera plugin is present.
        findApi<MapCameraPositionPlugin>()?.popCameraState(animated)
    }

    override fun pushCameraState() {
        findApi<MapCameraPositionPlugin>()?.pushCameraState()
    }

    override fun removeDynamicPoint() {
        runWhenReady { pluginManager ->
            pointsCache.removeAll { it is SbisMapBasePoint.DynamicPoint }
            pluginManager.plugins.firstOrNull { it is MapSelectablePointsPlugin }
                ?.let { it as MapSelectablePointsPlugin }
                ?.apply {
                    // The dynamic point always uses this fixed id, so at most one exists in the
                    // plugin.
                    deletePoint("DYNAMIC_POINT_ID")
                }
            Unit
        }
    }

    override fun removeMainRoute() {
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is SabyMapSingleRoutePlugin }
                ?.let { it as SabyMapSingleRoutePlugin }
                ?.removeRoute()
        }
    }

    override fun selectPoint(coordinate: SbisMapCoordinate) {
        // The first cached point with an equal coordinate wins. Fallback ids use indexes in
        // pointsCache, which match setPoints' indexes because the dynamic point sits last.
        // Example: with points [A, B] and no extractor, selecting B's coordinate selects "id-1".
        runWhenReady { pluginManager ->
            pointsCache.find { it.coordinate == coordinate }?.let { point ->
                (if (point is SbisMapBasePoint.DynamicPoint) "DYNAMIC_POINT_ID" else pointIdPrediction(pointsCache).invoke(point))
                    ?.let { pointId ->
                        pluginManager.plugins.firstOrNull { it is MapSelectablePointsPlugin }
                            ?.let { it as MapSelectablePointsPlugin }
                            ?.selectPoint(pointId)
                    }
            }
            Unit
        }
    }

    override fun setDynamicPoint(point: SbisMapBasePoint) {
        // Runs immediately, not queued: the cache changes even before start().
        pointsCache.removeAll { it is SbisMapBasePoint.DynamicPoint }
        pointsCache.add(point)
        // Plugin work needs a started scope, because observeSelectablePoint launches its refresh
        // job in apiScope.
        findApi<MapSelectablePointsPlugin>()?.takeIf { _apiScope != null }?.apply {
            deletePoint("DYNAMIC_POINT_ID")
            // Refreshes of the dynamic point go straight to refreshSelectablePoint, bypassing
            // refreshQueue, so setPoints' detach does not hold them back.
            observeSelectablePoint(
                point,
                { "DYNAMIC_POINT_ID" },
                { selectablePoint -> refreshSelectablePoint(selectablePoint) }
            )?.apply {
                // The first draw also goes through delete-and-create; when no appearance provider
                // is set, nothing is drawn.
                refreshSelectablePoint(this)
            }
        }
    }

    override fun setMaxZoomLevel(maxZoomLevel: SbisMapZoomLevel) {
        // Passes the raw zoom value; limits are enforced by the camera plugin.
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is MapCameraPositionPlugin }
                ?.let { it as MapCameraPositionPlugin }
                ?.setMaxZoomLevel(maxZoomLevel.value)
        }
    }

    override fun setMinZoomLevel(minZoomLevel: SbisMapZoomLevel) {
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is MapCameraPositionPlugin }
                ?.let { it as MapCameraPositionPlugin }
                ?.setMinZoomLevel(minZoomLevel.value)
        }
    }

    override fun setPoints(pointList: List<SbisMapBasePoint>) {
        // Keyed under its own id, separate from the anonymous actions.
        runWhenReady("ID_SET_POINTS") { pluginManager ->
            refreshQueue.detach()
            // filter copies the keys into a list first, so the map is not changed while its key
            // set is being iterated; the dynamic point's refresh job survives.
            refreshJobs.keys.filter { it != "DYNAMIC_POINT_ID" }.forEach { refreshJobs.remove(it)?.cancel() }
            // The whole cache is replaced, including any dynamic point held in it.
            pointsCache.clear()
            pointsCache.addAll(pointList)
            pluginManager.plugins.firstOrNull { it is MapSelectablePointsPlugin }
                ?.let { it as MapSelectablePointsPlugin }
                ?.apply {
                    // Points without an appearance provider give null and are dropped. Example:
                    // three points and no provider send an empty list to the plugin.
                    val pointsToShow = pointList.mapNotNull { sbisMapPoint ->
                        observeSelectablePoint(
                            sbisMapPoint,
                            pointIdPrediction(pointList)
                        ) { selectablePoint ->
                            refreshQueue.enqueue(selectablePoint.id) { refreshSelectablePoint(selectablePoint) }
                        }
                    }
                    // Resolves to the plugin's own setPoints, because the apply receiver's member
                    // wins over this class's method.
                    setPoints(pointsToShow)
                    sabyMapLogger.i("refreshSelectablePoint - setPoints - ${pointsToShow.size}")

                    // Dispatched on Dispatchers.Main, so queued refreshes resume only after this
                    // action has returned and the new points are set.
                    apiScope.launch { refreshQueue.attachToTarget(Unit) }
                }
            Unit
        }
    }

    override fun setRightButtonsBlockVisibility(visible: Boolean, animated: Boolean) {
        // Button visibility maps to the location plugin's button flag; animation is not passed on.
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is SabyMapCurrentLocationPlugin }
                ?.let { it as SabyMapCurrentLocationPlugin }
                ?.isCurrentLocationButtonDisplayed = visible
        }
    }

    override fun setVisibleAreaInsets(insets: SbisMapInsets) {
        // Insets are passed as padding in left, top, right, bottom order.
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is MapCameraPositionPlugin }
                ?.let { it as MapCameraPositionPlugin }
                ?.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        }
    }

    override fun showTopTransportButtons(animated: Boolean) {
        // Re-enables the route plugin that start() disabled.
        runWhenReady { pluginManager ->
            pluginManager.plugins.firstOrNull { it is SabyMapSingleRoutePlugin }
                ?.let { it as SabyMapSingleRoutePlugin }
                ?.enable(true)
        }
    }

    // endregion

    private val SbisMapBasePoint.id: String?
        get() = infoExtractor?.getId(this)

    /**
     * Yields only a Point kind stored under the key; a DynamicPoint stored there, or a map point
     * without the key, gives null.
     */
    internal val MapPoint.originalPoint: SbisMapBasePoint?
        get() = properties["KEY_ORIGINAL_POINT"] as? SbisMapBasePoint.Point

    /**
     * Falls back to a default PinTransformation when no extractor is set or it returns null.
     */
    private val SbisMapBasePoint.pinTransformation: PinTransformation
        get() = infoExtractor?.getPinTransformation(this) ?: PinTransformation()

    /**
     * Falls back to LEVEL_0 when no extractor is set or it returns null.
     */
    private val SbisMapBasePoint.priorityLevel: DrawablePinPriorityLevel
        get() = infoExtractor?.getPriorityLevel(this) ?: DrawablePinPriorityLevel.LEVEL_0

    private fun CoroutineScope.initCameraStateFlow(callback: () -> SbisMapModuleOutput?): Job = launch {
        // collectLatest cancels a still-running applyCameraState when a newer state arrives; with
        // no camera plugin the coroutine ends at once.
        findApi<MapCameraPositionPlugin>()?.cameraState?.collectLatest { state ->
            applyCameraState(callback, state)
        }
    }

    private fun CoroutineScope.initCurrentLocationButtonTapFlow(callback: () -> SbisMapModuleOutput?): Job = launch {
        // Each button tap is forwarded, and a new tap cancels handling that is still in progress.
        findApi<SabyMapCurrentLocationPlugin>()?.let { plugin ->
            plugin.currentLocationButtonTap.collectLatest {
                handleCurrentLocationButtonTap(callback)
            }
        }
    }

    private fun CoroutineScope.initMapClickFlow(callback: () -> SbisMapModuleOutput?): Job = launch {
        // Each clicked geo point goes to handleMapClick with the live output getter.
        findApi<MapPointSelectionPlugin>()?.let { plugin ->
            plugin.mapClickFlow.collectLatest { geoPoint ->
                handleMapClick(callback, geoPoint)
            }
        }
    }

    private fun CoroutineScope.initMapStateFlow(callback: () -> SbisMapModuleOutput?): Job = launch {
        // With no MapStatePlugin the coroutine finishes immediately and no map state is reported.
        findApi<MapStatePlugin>()?.mapState?.collectLatest { state ->
            handleMapState(callback, state)
        }
    }

    /**
     * Route errors and route state run in two coroutines, both only when the single-route plugin
     * exists.
     */
    private fun CoroutineScope.initRoutesFlow(callback: () -> SbisMapModuleOutput?) {
        findApi<SabyMapSingleRoutePlugin>()?.let { plugin ->
            launch {
                // Every failed route request is shown as an error toast instead of being reported
                // through the output.
                plugin.routeCreateErrors.collectLatest { routeError ->
                    showDefaultError(routeError.request, routeError.error)
                }
            }
            // The collector object is invoked with the launched coroutine's scope.
            launch { RouteStateCollector(plugin, callback, this@SabyMapApiLegacyImpl)(this) }
        }
    }

    private fun CoroutineScope.initSelectablePointsFlows(callback: () -> SbisMapModuleOutput?) {
        // Selection and deselection are collected in separate coroutines, so a slow handler on one
        // does not delay the other.
        launch {
            findApi<MapSelectablePointsPlugin>()?.let { plugin ->
                plugin.pointSelectedFlow.collectLatest(SelectPointHandler(this@SabyMapApiLegacyImpl, callback))
            }
        }
        launch {
            findApi<MapSelectablePointsPlugin>()?.let { plugin ->
                plugin.pointDeSelectedFlow.collectLatest(DeselectPointHandler(this@SabyMapApiLegacyImpl, callback))
            }
        }
    }

    /**
     * Создаёт выбираемую точку и следит за обновлением её внешнего вида, сообщая о нём в [onChange].
     */
    private fun observeSelectablePoint(
        point: SbisMapBasePoint,
        idProvider: (SbisMapBasePoint) -> String?,
        onChange: (SelectablePoint) -> Unit
    ): SelectablePoint? {
        // Coordinate, id, priority and transformation are fixed here; later refreshes replace only
        // the bitmaps.
        val geoPoint = point.coordinate.toSabyMapPoint()
        // No id means no point and no refresh job.
        val id = idProvider(point) ?: return null
        val priorityLevel = point.priorityLevel
        val pinTransformation = point.pinTransformation
        return annotationViewProvider?.let { provider ->
            val pointAppearance = provider.getPointAppearance(point, annotationViewCache)
            // Only Refreshable appearances can change later; any other appearance contributes an
            // empty flow.
            val refreshable = pointAppearance as? SbisMapPointAnnotationView.Refreshable
            val bitmap = pointAppearance.bitmap
            // Registered under its reuse identifier before the selected appearance is requested
            // with the same cache.
            annotationViewCache.addPointAnnotationView(pointAppearance.reuseIdentifier, pointAppearance)
            val selectedPointAppearance = provider.getSelectedPointAppearance(point, annotationViewCache)
            val selectedRefreshable = selectedPointAppearance as? SbisMapPointAnnotationView.Refreshable
            val selectedBitmap = selectedPointAppearance.bitmap
            annotationViewCache.addPointAnnotationView(
                selectedPointAppearance.reuseIdentifier,
                selectedPointAppearance
            )
            // Runs until stop() cancels apiScope, the same id is observed again, or setPoints replaces the list.
            refreshJobs.remove(id)?.cancel()
            // When neither appearance is Refreshable, the merged flow completes at once and the
            // job ends.
            refreshJobs[id] = apiScope.launch {
                merge(
                    refreshable?.refreshFlow ?: emptyFlow(),
                    selectedRefreshable?.refreshFlow ?: emptyFlow()
                ).collectLatest {
                    // Each emission re-reads both bitmaps from the refreshable views and falls
                    // back to the bitmaps captured at creation.
                    onChange(
                        SelectablePoint(
                            id,
                            geoPoint,
                            createSelectableBitmapPinConfig(
                                refreshable?.bitmap ?: bitmap,
                                selectedRefreshable?.bitmap ?: selectedBitmap,
                                priorityLevel,
                                pinTransformation
                            ),
                            mapOf("KEY_ORIGINAL_POINT" to point)
                        )
                    )
                }
            }
            // The first version uses the bitmaps captured now.
            SelectablePoint(
                id,
                geoPoint,
                createSelectableBitmapPinConfig(bitmap, selectedBitmap, priorityLevel, pinTransformation),
                mapOf("KEY_ORIGINAL_POINT" to point)
            )
        }
    }

    /**
     * Идентификатор точки из [infoExtractor], а при его отсутствии - по позиции точки в списке.
     */
    private fun pointIdPrediction(pointList: List<SbisMapBasePoint>): (SbisMapBasePoint) -> String = { point ->
        infoExtractor?.getId(point) ?: "id-${pointList.indexOf(point)}"
    }

    /**
     * Redraws a point by deleting and re-creating it under the same id; without the
     * selectable-points plugin it only logs.
     */
    internal fun refreshSelectablePoint(selectablePoint: SelectablePoint) {
        sabyMapLogger.i("refreshSelectablePoint - ${selectablePoint.id}")
        findApi<MapSelectablePointsPlugin>()?.apply {
            deletePoint(selectablePoint.id)
            createPoint(
                selectablePoint.id,
                selectablePoint.geoPoint,
                selectablePoint.configSelector,
                selectablePoint.userData
            )
        }
    }

    internal fun showDefaultError(request: SabyMapRouteRequest, error: RouteCreateError) {
        // The when has no else branch, so CAR and WALK are the only route types it handles.
        val message = when (request.routeType) {
            RouteType.CAR -> R.string.saby_map_plugins_route_error
            RouteType.WALK -> R.string.saby_map_plugins_route_not_found_check_another
        }
        val res = PlatformSbisString.Res(message)
        // Without a system UI the error is dropped silently.
        systemUi?.showErrorToast(request, error, res)
    }

    /**
     * Field order is kept: latitude becomes lat and longitude becomes lon; the converter below
     * reverses it.
     */
    internal fun SbisMapCoordinate.toSabyMapPoint(): SabyMapGeoPoint = SabyMapGeoPoint(latitude, longitude)

    internal fun SabyMapGeoPoint.toSbisMapCoordinate(): SbisMapCoordinate = SbisMapCoordinate(lat, lon)

    private fun runWhenReady(id: String, block: (SabyMapsPluginManager) -> Unit) {
        // Keyed variant, used by move and setPoints.
        pendingActionsQueue.enqueue(id, block)
    }

    private fun runWhenReady(block: (SabyMapsPluginManager) -> Unit) {
        // Anonymous variant, used by every other queued call.
        pendingActionsQueue.enqueue(block)
    }
}
