/*
 * Adapts a MapLibre map to SabyMapCameraApi by turning each CameraUpdateRequest into a MapLibre
 * CameraUpdate and applying it either animated or at once, and it also sets zoom limits and
 * visible-area insets. A FitWithPoints request is remembered in lastRequest. When insets change,
 * that request is re-sent through lastRequestFlow, debounced by 100 ms, and replayed on the main
 * dispatcher so the points are refitted with the new padding. Any other request, or a user
 * gesture, drops the remembered fit. cameraStateFlow turns MapLibre camera listeners into
 * SabyMapCameraState values, which are re-emitted through a replaying shared flow.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import androidx.lifecycle.lifecycleScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMap.OnCameraMoveStartedListener
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.utils.ApiRequestQueue
import ru.gardetra.sbis.saby_maps.api.model.utils.QueueStrategies
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.createMapApiQueue
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraMoveReason
import ru.gardetra.sbis.saby_maps.api.model.map.CameraStateType

/** Реализация [SabyMapCameraApi] для управления камерой карты. */
internal class SabyMapCameraApiDelegate(
    private val pluginContext: SabyMapsPluginContext,
    private val mapLibreMap: MapLibreMap,
    private val apiTracker: MethodTracker,
) : SabyMapCameraApi {

    /** Размеры отступов для расчета видимой части экрана. */
    private var leftPadding = 0
    /**
     * Each side keeps its last non-null value from updateVisibleInsets and is read by every later
     * FitWithPoints bounds calculation.
     */
    private var topPadding = 0
    private var rightPadding = 0
    private var bottomPadding = 0
    private val logger = createLogger()
    /** Отложенный запуск обновления камеры. */
    private val lastRequestFlow = MutableSharedFlow<CameraUpdateRequest>()
    /** Последний запрос перемещения камеры. */
    private var lastRequest: CameraUpdateRequest? = null

    /** Состояние камеры. */
    private val _cameraState = MutableSharedFlow<SabyMapCameraState>(replay = 1)
    /**
     * Because the backing flow replays one value, a new collector gets the latest state at once;
     * before the first camera event it gets nothing.
     */
    override val cameraState: Flow<SabyMapCameraState>
        get() = _cameraState

    /** [ApiRequestQueue] для выполнения запросов на смещение карты. */
    private val paddingToExecutor: ApiRequestQueue<PaddingTo> by lazy {
        // Built on first use with a debounce strategy of LAST_REQUEST_REPEAT_DELAY, so a burst of
        // inset updates ends in a paddingTo applied with moveCamera.
        createMapApiQueue(
            pluginContext.viewLifecycleOwner.lifecycleScope,
            mapLibreMap,
            strategy = QueueStrategies.debounce(LAST_REQUEST_REPEAT_DELAY)
        ) { map, to ->
            map.moveCamera(CameraUpdateFactory.paddingTo(to.left.toDouble(), to.top.toDouble(), to.right.toDouble(), to.bottom.toDouble()))
        }
    }

    /**
     * Read on every use, so it always takes the lifecycle scope of the view owner current at that
     * moment.
     */
    private val scope get() = pluginContext.viewLifecycleOwner.lifecycleScope

    init {
        // This listener is registered apart from those in cameraStateFlow and is never removed
        // here.
        mapLibreMap.addOnCameraMoveStartedListener { reason: Int ->
            if (reason == OnCameraMoveStartedListener.REASON_API_GESTURE) {
                // After a gesture, later inset changes no longer pull the camera back to the
                // points of the last fit.
                lastRequest = null
                reapplyLastRequest()
            }
        }

        // Пересылка состояния камеры наружу.
        scope.launch {
            // Each emitted state is forwarded to _cameraState while the lifecycle scope is active.
            mapLibreMap.cameraStateFlow().collectLatest {
                _cameraState.emit(it)
            }
        }

        scope.launch {
            // Only the last request in any 100 ms window reaches updateCamera, and collectLatest
            // cancels a pending one when a newer value arrives; MapLibre camera calls must run on
            // the main thread, hence withContext. Replaying a FitWithPoints sets lastRequest
            // again, so it stays remembered.
            lastRequestFlow.debounce(LAST_REQUEST_REPEAT_DELAY).collectLatest {
                withContext(Dispatchers.Main) {
                    updateCamera(it)
                }
            }
        }
    }

    override val maxZoomLevel: Double
        get() = mapLibreMap.maxZoomLevel

    override val minZoomLevel: Double
        get() = mapLibreMap.minZoomLevel

    override fun setMaxZoom(maxZoom: Double?) {
        // A null argument restores MAX_ZOOM (25.5). If MapLibre throws for the given value, the
        // limit falls back to 25.5 and the error is logged instead of being thrown.
        apiTracker.safeCall(::setMaxZoom.name) {
            runCatching {
                if (maxZoom == null) {
                    mapLibreMap.setMaxZoomPreference(MAX_ZOOM)
                } else {
                    mapLibreMap.setMaxZoomPreference(maxZoom)
                }
            }.onFailure {
                mapLibreMap.setMaxZoomPreference(MAX_ZOOM)
                logger.e(it, "Can not set maxZoom to $maxZoom")
            }
        }
    }

    override fun setMinZoom(minZoom: Double?) {
        // The same fallback applies here, with MIN_ZOOM (0.0) used for null or rejected values.
        apiTracker.safeCall(::setMinZoom.name) {
            runCatching {
                if (minZoom == null) {
                    mapLibreMap.setMinZoomPreference(MIN_ZOOM)
                } else {
                    mapLibreMap.setMinZoomPreference(minZoom)
                }
            }.onFailure {
                mapLibreMap.setMinZoomPreference(MIN_ZOOM)
                logger.e(it, "Can not set minZoom to $minZoom")
            }
        }
    }

    override fun setZoomParameters(minZoom: Double?, maxZoom: Double?) {
        apiTracker.safeCall(::setZoomParameters.name) {
            logger.i("Set camera zoom parameters maxZoom: $maxZoom minZoom: $minZoom")
            // Maximum is set before minimum, and each call falls back on its own when it fails.
            setMaxZoom(maxZoom)
            setMinZoom(minZoom)
        }
    }

    override fun updateCamera(request: CameraUpdateRequest) {
        apiTracker.safeCall(::updateCamera.name) {
            logger.d("Update camera request $request")
            // Each variant is mapped by its applyRequest overload. Only FitWithPoints is
            // remembered for reapplying, and every other variant clears it.
            val update = when (request) {
                is CameraUpdateRequest.MoveTo -> {
                    lastRequest = null
                    applyRequest(request)
                }
                is CameraUpdateRequest.ZoomPlus -> {
                    lastRequest = null
                    applyRequest(request)
                }
                is CameraUpdateRequest.ZoomMinus -> {
                    lastRequest = null
                    applyRequest(request)
                }
                is CameraUpdateRequest.SetBearing -> {
                    lastRequest = null
                    applyRequest(request)
                }
                is CameraUpdateRequest.FitWithPoints -> {
                    // An empty list applies nothing and leaves any earlier remembered fit in
                    // place.
                    if (request.points.isEmpty()) return@safeCall
                    lastRequest = request
                    // A single point has no area to fit, so the camera centers on it at
                    // DEFAULT_ZOOM 12.0, while the original request is still kept for reapplying.
                    if (request.points.size == 1) {
                        applyRequest(CameraUpdateRequest.MoveTo(request.points.first(), DEFAULT_ZOOM, request.animated))
                    } else {
                        applyRequest(request)
                    }
                }
            }
            logger.d("Update camera $update")
            // The request's own animated flag chooses between a smooth animation and an instant
            // jump.
            if (request.animated) {
                mapLibreMap.animateCamera(update)
            } else {
                mapLibreMap.moveCamera(update)
            }
        }
    }

    override fun updateVisibleInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) {
        apiTracker.safeCall(::updateVisibleInsets.name) {
            // A null argument keeps that side's earlier value. For example, after left 10, calling
            // (null, 50, null, null) queues PaddingTo(10, 50, 0, 0) when right and bottom are
            // still 0.
            if (left != null) leftPadding = left
            if (top != null) topPadding = top
            if (right != null) rightPadding = right
            if (bottom != null) bottomPadding = bottom
            logger.d("Update camera paddings left: $left top: $top right: $right bottom: $bottom")
            paddingToExecutor.enqueue(PaddingTo(leftPadding, topPadding, rightPadding, bottomPadding))
            // Refits the remembered points with the new padding once the 100 ms debounce has
            // passed.
            reapplyLastRequest()
        }
    }

    /** Повторно отправляет последний запрос камеры в отложенную очередь. */
    private fun reapplyLastRequest() {
        // The emit runs in a coroutine because emit suspends; nothing happens when no fit is
        // remembered.
        lastRequest?.let {
            scope.launch {
                lastRequestFlow.emit(it)
            }
        }
    }

    /**
     * The bounds cover every point, and the current insets are passed as pixel padding so the
     * points stay inside the visible part of the map.
     */
    private fun applyRequest(r: CameraUpdateRequest.FitWithPoints): CameraUpdate {
        val bounds = LatLngBounds.Builder()
            .includes(r.points.map { LatLng(it.lat, it.lon) })
            .build()
        return CameraUpdateFactory.newLatLngBounds(bounds, leftPadding, topPadding, rightPadding, bottomPadding)
    }

    private fun applyRequest(r: CameraUpdateRequest.MoveTo): CameraUpdate {
        // A null zoom recenters the camera and keeps the current zoom level.
        return r.zoom?.let {
            CameraUpdateFactory.newLatLngZoom(LatLng(r.point.lat, r.point.lon), it)
        } ?: CameraUpdateFactory.newLatLng(LatLng(r.point.lat, r.point.lon))
    }

    private fun applyRequest(r: CameraUpdateRequest.SetBearing): CameraUpdate {
        // Sets only the bearing, leaving target and zoom unchanged.
        return CameraUpdateFactory.bearingTo(r.bearing)
    }

    private fun applyRequest(r: CameraUpdateRequest.ZoomPlus): CameraUpdate {
        return CameraUpdateFactory.zoomIn()
    }

    private fun applyRequest(r: CameraUpdateRequest.ZoomMinus): CameraUpdate {
        return CameraUpdateFactory.zoomOut()
    }

    /** Отступы камеры для очереди отложенных запросов. */
    data class PaddingTo(val left: Int, val top: Int, val right: Int, val bottom: Int)

    /**
     * DEFAULT_ZOOM is used for single-point fits, and the delay is shared by the padding queue and
     * the reapply debounce.
     */
    companion object {
        /** Стандартное значение зума. */
        const val DEFAULT_ZOOM = 12.0

        /** Задержка для повторного применения запросов. */
        val LAST_REQUEST_REPEAT_DELAY = 100.milliseconds
    }
}

/**
 * These defaults are used when a zoom limit is cleared with null or cannot be applied.
 */
private const val MIN_ZOOM = 0.0
private const val MAX_ZOOM = 25.5

/**
 * Registers four camera listeners, each sending a snapshot of the camera tagged with its event
 * type; the listeners are removed when the collector cancels.
 */
internal fun MapLibreMap.cameraStateFlow(): Flow<SabyMapCameraState> = callbackFlow {
    fun emitState(type: CameraStateType, reason: CameraMoveReason = CameraMoveReason.UNKNOWN) {
        // A null target is reported as the point (0.0, 0.0).
        val target = cameraPosition.target
        val zoom = cameraPosition.zoom
        // The corners come from the visible region, so they already reflect bearing and padding.
        val bounds = projection.visibleRegion.latLngBounds
        val bearing = cameraPosition.bearing
        val center = SabyMapGeoPoint(target?.latitude ?: 0.0, target?.longitude ?: 0.0)
        val southWest = SabyMapGeoPoint(bounds.southWest.latitude, bounds.southWest.longitude)
        val northEast = SabyMapGeoPoint(bounds.northEast.latitude, bounds.northEast.longitude)

        val state = SabyMapCameraState(
            center,
            southWest,
            northEast,
            zoom,
            bearing,
            type,
            reason,
        )
        // trySend does not suspend the map's callback, and if the channel buffer is full the state
        // is dropped.
        trySend(state)
    }

    val idleListener = MapLibreMap.OnCameraIdleListener {
        emitState(CameraStateType.IDLE)
    }

    val moveListener = MapLibreMap.OnCameraMoveListener {
        emitState(CameraStateType.MOVING)
    }

    // Only STARTED events carry a real reason; an unrecognized reason code becomes UNKNOWN, and
    // the other event types always report UNKNOWN.
    val moveStartedListener = MapLibreMap.OnCameraMoveStartedListener { reason ->
        val cameraMoveReason = when (reason) {

            MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE ->
                CameraMoveReason.REASON_API_GESTURE

            MapLibreMap.OnCameraMoveStartedListener.REASON_API_ANIMATION ->
                CameraMoveReason.REASON_API_ANIMATION

            MapLibreMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION ->
                CameraMoveReason.REASON_DEVELOPER_ANIMATION

            else ->
                CameraMoveReason.UNKNOWN
        }
        emitState(CameraStateType.STARTED, cameraMoveReason)
    }

    val moveCanceledListener = MapLibreMap.OnCameraMoveCanceledListener {
        emitState(CameraStateType.CANCELED)
    }

    addOnCameraIdleListener(idleListener)
    addOnCameraMoveListener(moveListener)
    addOnCameraMoveStartedListener(moveStartedListener)
    addOnCameraMoveCancelListener(moveCanceledListener)

    // Keeps the flow open until collection stops, then detaches every listener so the map no
    // longer calls into a closed channel.
    awaitClose {
        removeOnCameraIdleListener(idleListener)
        removeOnCameraMoveListener(moveListener)
        removeOnCameraMoveStartedListener(moveStartedListener)
        removeOnCameraMoveCancelListener(moveCanceledListener)
    }
}
