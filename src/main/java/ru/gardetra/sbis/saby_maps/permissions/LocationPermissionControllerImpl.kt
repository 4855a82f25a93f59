/*
 * Tracks and requests the foreground location permission for one fragment, exposing the result as
 * a state flow. The current grant is read once when the object is built, and afterwards the
 * request widget's callback updates the flow, mapping true to GRANTED and false to NOT_GRANTED.
 * Building the object needs the fragment to be attached already, because it calls requireActivity
 * and requireContext.
 */
package ru.gardetra.sbis.saby_maps.permissions

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.background_location_permission_decl.LazyRequestPermissionFactory
import ru.gardetra.sbis.background_location_permission_decl.LocationPermission
import ru.gardetra.sbis.location_permission_request.LocationPermissionRequestWidget
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionController
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionState

/**
 * Default implementation of [LocationPermissionController] via [Fragment].
 */
internal class LocationPermissionControllerImpl(private val fragment: Fragment) : LocationPermissionController {
    private val foregroundRequestPermissionFactory = LazyRequestPermissionFactory()
    /**
     * The callback writes _state, which is declared further down, so it only works once
     * construction has finished and _state is set.
     */
    private val locationPermissionRequestWidget = LocationPermissionRequestWidget.onlyForeground(
            isForegroundLocationGranted = { _state.value = if (it) LocationPermissionState.GRANTED else LocationPermissionState.NOT_GRANTED },
            fragmentManager = fragment.childFragmentManager,
            lifecycleOwner = fragment,
            viewModelStoreOwner = fragment,
            activity = fragment.requireActivity(),
            foregroundRequestPermissionFactory = foregroundRequestPermissionFactory
    )

    /**
     * Starting with a direct check means collectors see the real grant before any request is made.
     */
    private val _state = MutableStateFlow(checkNow())
    override val state: StateFlow<LocationPermissionState> = _state.asStateFlow()

    init {
        foregroundRequestPermissionFactory.register(fragment)
    }

    private fun checkNow(): LocationPermissionState =
            if (LocationPermission.hasForegroundLocationPermission(fragment.requireContext())) {
                LocationPermissionState.GRANTED
            } else {
                LocationPermissionState.NOT_GRANTED
            }

    override fun request() {
        // The outcome comes back through the widget's callback, which updates state, rather than
        // as a return value.
        locationPermissionRequestWidget.request()
    }
}
