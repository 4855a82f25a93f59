/*
 * Shows the user's position on the map as a pin plus an accuracy pin, and adds a button that moves
 * the camera to that position. Locations come from a provider created in onViewCreated and pass
 * through PointAnimator. The animator's output goes through a queue built from distinct and
 * throttle strategies into doPointInvalidate, which creates, updates or deletes the two pins. A
 * watchdog coroutine shows a toast if no location arrives within five seconds, and the permission
 * state either restarts the provider or marks location as unavailable. The queue, animator and
 * provider exist only between onViewCreated and onViewDestroyed.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.location_provider.ErrorType
import ru.gardetra.sbis.location_provider.LocationProvider
import ru.gardetra.sbis.location_provider.LocationProviderState
import ru.gardetra.sbis.saby_map.plugins.R
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPluginState
import ru.gardetra.sbis.saby_map.plugins.impl.point_animator.PointAnimator
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionState
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAnchor
import ru.gardetra.sbis.saby_maps.api.model.ui.UiSize
import ru.gardetra.sbis.saby_maps.api.model.utils.ApiRequestQueueAttachable
import ru.gardetra.sbis.saby_maps.api.model.utils.QueueStrategies
import ru.gardetra.sbis.saby_maps.api.model.utils.createApiQueue


/**
 * Both pin-config lambdas are called once for each received location. The provider is built in
 * onViewCreated from the screen context, UPDATE_INTERVAL and the view lifecycle scope.
 * shouldRequestPermission decides whether a tap made without permission asks for it.
 */
internal class SabyMapCurrentLocationPluginImpl(
        private val currentLocationPinConfig: (Location) -> SabyMapPinConfig,
        private val currentLocationAccuracyConfig: (Location) -> SabyMapPinConfig,
        private val locationProviderCreator: (screenContext: Context, updateTime: Long, scope: CoroutineScope) -> LocationProvider,
        private val shouldRequestPermission: Boolean
) : BasePlugin(), SabyMapCurrentLocationPlugin {

    /**
     * Replays the last position to new collectors. A value is emitted after each location has been
     * handed to the animator.
     */
    private val _currentLocation: MutableSharedFlow<SabyMapGeoPoint> = MutableSharedFlow(replay = 1)
    /**
     * There is no replay or buffer, so emit suspends until every current collector has taken the
     * tap, and a tap with no collectors is lost.
     */
    private val _currentLocationButtonTap: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * Replays the latest state, so a collector that subscribes late still sees UNKNOWN or the last
     * permission outcome.
     */
    private val _currentLocationState: MutableSharedFlow<SabyMapCurrentLocationPluginState> = MutableSharedFlow(replay = 1)

    private var locationProvider: LocationProvider? = null

    /**
     * The handler receives the plugin passed to attach, so it acts on this instance only after
     * onViewCreated has attached it.
     */
    private val pointUpdateQueue: ApiRequestQueueAttachable<PointUpdate, SabyMapCurrentLocationPluginImpl> = createApiQueue(
        strategy = QueueStrategies.composition(
            QueueStrategies.distinct(),
            QueueStrategies.throttle(POINT_UPDATE_INTERVAL)
        )
    ) { plugin: SabyMapCurrentLocationPluginImpl, update: PointUpdate ->
        plugin.doPointInvalidate(update)
    }

    /**
     * These are the pins currently drawn, and null means none. getLocationAndMoveCamera checks
     * lastCreatedPoint to decide whether it must wait for a fresh location.
     */
    private var lastCreatedPoint: SabyMapPoint? = null
    private var lastCreatedAccuracyPoint: SabyMapPoint? = null

    // jobs и tasks
    private var lastPointRequestJob: Job? = null
    /**
     * requestPointUpdate is the animator's output, so every step it produces goes through
     * pointUpdateQueue and never straight to the map.
     */
    private val pointAnimator = PointAnimator(1000L, ::requestPointUpdate)
    private var locationWatchdogJob: Job? = null

    override val currentLocation: Flow<SabyMapGeoPoint> = _currentLocation

    override val currentLocationButtonTap: Flow<Unit> = _currentLocationButtonTap

    override val currentLocationState: Flow<SabyMapCurrentLocationPluginState>
        get() = _currentLocationState

    /**
     * Режим навигации: при обновлении геопозиции камера перемещается к пользователю.
     * По умолчанию режим выключен.
     */
    override var isNavigationModeEnable: Boolean = false

    /**
     * Setting showsUserLocation also calls enable with the same value, so it changes this property
     * too.
     */
    override var isCurrentLocationButtonDisplayed: Boolean
        get() = isEnabled
        set(value) {
            enable(value)
        }

    /**
     * doPointInvalidate reads this on each queued update: false deletes both pins there, and true
     * draws them again.
     */
    override var showsUserLocation: Boolean = true
        set(value) {
            field = value
            enable(value)
        }

    /**
     * Reuses the existing map point when updatePoint succeeds. When there is no existing point, or
     * updatePoint returns null, a new point is created and returned instead.
     */
    private fun SabyMapsViewPluginContext.createOrUpdate(
            existing: SabyMapPoint?,
            geoPoint: SabyMapGeoPoint,
            config: SabyMapPinConfig
    ): SabyMapPoint? {
        if (existing != null) {
            val updated = sabyMap.updatePoint(existing, geoPoint, config)
            if (updated != null) return updated
        }
        return sabyMap.createPoint(geoPoint = geoPoint, config = config)
    }

    private fun doPointInvalidate(request: PointUpdate) {
        val (geoPoint, config, configAccuracy) = request
        forMap {
            // This is checked for each update, so turning showsUserLocation off removes the pins
            // when the next update reaches this point, not at the moment the setter runs.
            if (showsUserLocation) {
                lastCreatedPoint = createOrUpdate(lastCreatedPoint, geoPoint, config)
                lastCreatedAccuracyPoint = createOrUpdate(lastCreatedAccuracyPoint, geoPoint, configAccuracy)
                // The camera follows only in navigation mode, and only after both pins have been
                // placed.
                if (isNavigationModeEnable) {
                    sabyMap.updateCamera(CameraUpdateRequest.MoveTo(point = geoPoint, animated = true))
                }
            } else {
                lastCreatedPoint?.let { sabyMap.deletePoint(it) }
                lastCreatedPoint = null
                lastCreatedAccuracyPoint?.let { sabyMap.deletePoint(it) }
                lastCreatedAccuracyPoint = null
            }
        }
    }

    private fun requestPointUpdate(
            geoPoint: SabyMapGeoPoint,
            config: SabyMapPinConfig,
            configAccuracy: SabyMapPinConfig
    ) {
        pointUpdateQueue.enqueue(PointUpdate(geoPoint, config, configAccuracy))
    }

    data class PointUpdate(
            val geoPoint: SabyMapGeoPoint,
            val config: SabyMapPinConfig,
            val configAccuracy: SabyMapPinConfig
    )

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)

        /**
         * The queue, animator and provider all run in the view lifecycle scope, so their
         * coroutines end with the view.
         */
        pointUpdateQueue.attach(mapViewPluginContext.viewLifecycleOwner.lifecycleScope, this)

        pointAnimator.start(mapViewPluginContext.viewLifecycleOwner.lifecycleScope)
        locationProvider = locationProviderCreator.invoke(
                mapViewPluginContext.screenContext,
                UPDATE_INTERVAL,
                mapViewPluginContext.viewLifecycleOwner.lifecycleScope
        ).apply { start() }

        /**
         * UNKNOWN stays the state until the permission collector below emits its first result.
         */
        _currentLocationState.tryEmit(SabyMapCurrentLocationPluginState.UNKNOWN)

        mapViewPluginContext.launch {
            // This runs for the whole life of the view, and each watchdog notification shows one
            // short toast.
            locationWatchdogNotification.collect {
                Toast.makeText(
                        mapViewPluginContext.activity,
                        R.string.saby_map_plugins_location_not_found_toast,
                        Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The watchdog starts before the permission collector, so a missing permission stops it
        // and no "location not found" toast follows.
        launchLocationWatchdog(mapViewPluginContext)

        mapViewPluginContext.launch {
            with(mapViewPluginContext) {
                locationPermissionController.state.collectLatest { permissionState ->
                    when (permissionState) {
                        // Once permission is granted, the provider is stopped and started again,
                        // and only then is the state reported as available.
                        LocationPermissionState.GRANTED -> {
                            locationProvider?.stop()
                            locationProvider?.start()
                            _currentLocationState.emit(SabyMapCurrentLocationPluginState.LOCATION_AVAILABLE)
                        }

                        LocationPermissionState.NOT_GRANTED -> {
                            stopLocationWatchdog()
                            _currentLocationState.emit(SabyMapCurrentLocationPluginState.LOCATION_UNAVAILABLE)
                        }
                    }
                }
            }
        }

        mapViewPluginContext.launch {
            // The watchdog started above; the first location delivered stops it.
            // collectLatest cancels handling of an older location when a newer one arrives.
            locationProvider?.currentLocationFlow?.collectLatest { location ->
                stopLocationWatchdog()

                // For each location, the point and both configs are built before the animator
                // runs, and the point is published to currentLocation afterwards.
                val geoPoint = SabyMapGeoPoint(location.latitude, location.longitude)
                val config = currentLocationPinConfig(location)
                val accuracyConfig = currentLocationAccuracyConfig(location)

                forMap {
                    pointAnimator.animateTo(geoPoint, config, accuracyConfig)
                }
                _currentLocation.emit(geoPoint)
            }
        }
    }

    private val locationWatchdogFlow = MutableSharedFlow<Unit>()
    private val locationWatchdogNotification = MutableSharedFlow<Unit>()

    /**
     * onSubscription emits once when the collector subscribes, and nothing else emits to
     * locationWatchdogFlow, so the body runs once: it waits 5000 ms and then notifies. Cancelling
     * the job during that wait suppresses the toast.
     */
    private fun launchLocationWatchdog(mapViewPluginContext: SabyMapsViewPluginContext) {
        locationWatchdogJob = mapViewPluginContext.launch {
            locationWatchdogFlow.onSubscription { emit(Unit) }.collect {
                delay(5000)
                locationWatchdogNotification.emit(Unit)
            }
        }
    }

    /**
     * After the job has been cleared, further calls do nothing, so every received location can
     * call this.
     */
    private fun stopLocationWatchdog() {
        locationWatchdogJob?.let {
            it.cancel()
            locationWatchdogJob = null
        }
    }

    override fun onViewDestroyed() {
        // The animator, which feeds the queue, is stopped before the queue is detached. The
        // provider is stopped and dropped so that the next onViewCreated creates a new one.
        pointAnimator.cancel()
        pointUpdateQueue.deAttach()
        locationProvider?.stop()
        locationProvider = null
        super<BasePlugin>.onViewDestroyed()
    }

    sealed class UiItemActions : UiItemAction {

        data object MoveToUserPosition : UiItemActions()
    }

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        if (uiItemAction is UiItemActions.MoveToUserPosition) {
            forMap {
                launch {
                    // Reads one camera state. If the bearing is exactly 0.0, the camera moves to
                    // the user. Otherwise, for example at a bearing of 45.0, the tap only turns
                    // the map back to bearing 0.0 with animation, and a second tap moves it.
                    sabyMap.cameraState.take(1).collectLatest { state ->
                        if (state.bearing == 0.0) {
                            updateLocationAndMoveCamera()
                        } else {
                            sabyMap.updateCamera(CameraUpdateRequest.SetBearing(0.0, true))
                        }
                    }
                    // This is emitted after either branch, so currentLocationButtonTap fires on
                    // every tap.
                    _currentLocationButtonTap.emit(Unit)
                }
            }
        }
    }

    /**
     * Tapping sends MoveToUserPosition, which processUiItemAction handles.
     */
    private val buttonScalePlus = UiItem.Button(
        id = "SabyMapCurrentLocationPluginImpl.button",
        anchor = UiItemAnchor.RIGHT,
        icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_NavigationSkinny),
        iconRotated = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_ArrowNarrowRight),
        style = defaultButtonStyle,
        clickAction = UiItemActions.MoveToUserPosition,
        order = 1073741823,
    )

    override fun provideUiItems(): List<UiItem> = listOf(buttonScalePlus)

    private suspend fun SabyMapsViewPluginContext.updateLocationAndMoveCamera() {
        // Cancelling the previous request leaves only the newest tap waiting for a location or for
        // permission.
        lastPointRequestJob?.cancel()
        lastPointRequestJob = this.launch {
            val provider = locationProvider ?: return@launch
            // Only the provider's current state is read. Working moves the camera now.
            // NO_PERMISSIONS with shouldRequestPermission asks for permission and then waits for
            // the first Working state. Every other state or error does nothing.
            provider.state.take(1).collectLatest { locationState ->
                when (locationState) {
                    LocationProviderState.Working -> getLocationAndMoveCamera()
                    is LocationProviderState.Error -> {
                        when (locationState.errorType) {
                            ErrorType.LOCATION_DISABLED, ErrorType.UNKNOWN_ERROR -> {
                            }
                            ErrorType.NO_PERMISSIONS -> {
                                if (shouldRequestPermission) {
                                    locationPermissionController.request()
                                    provider.state
                                        .filter { it == LocationProviderState.Working }
                                        .take(1).collectLatest { getLocationAndMoveCamera() }
                                }
                            }
                        }
                    }

                    LocationProviderState.Stopped -> {
                    }
                }
            }
        }
    }

    /**
     * If no pin has been drawn yet, it takes the first location the provider's flow delivers and
     * moves there at USER_POSITION_ZOOM. Otherwise it uses the drawn pin's position without
     * waiting.
     */
    private suspend fun SabyMapsViewPluginContext.getLocationAndMoveCamera() {
        if (lastCreatedPoint == null) {
            locationProvider?.currentLocationFlow?.take(1)?.collectLatest { location ->
                val geoPoint = SabyMapGeoPoint(location.latitude, location.longitude)
                sabyMap.updateCamera(CameraUpdateRequest.MoveTo(geoPoint, USER_POSITION_ZOOM, true))
            }
        } else {
            moveToUserPosition()
        }
    }

    /**
     * Does nothing if the pin has been removed by the time forMap runs the block.
     */
    private fun moveToUserPosition() = forMap {
        lastCreatedPoint?.geoPoint?.let {
            sabyMap.updateCamera(CameraUpdateRequest.MoveTo(it, USER_POSITION_ZOOM, true))
        }
    }

    private companion object {
        /**
         * Passed to locationProviderCreator as the update time.
         */
        const val UPDATE_INTERVAL = 1000L
        const val USER_POSITION_ZOOM = 16.0
        /**
         * The interval of the throttle strategy in pointUpdateQueue.
         */
        val POINT_UPDATE_INTERVAL = 250.toDuration(DurationUnit.MILLISECONDS)
    }
}
