/*
 * Builds a LocationProvider on the Android LocationManager that polls its own preconditions. start
 * launches one coroutine in the given scope, which calls updateState and then waits updateTime ms,
 * until it is cancelled. updateState derives a state from the permission and location-enabled
 * checks and re-registers the listener only when that state changes. Location callbacks go into a
 * replaying shared flow. stop cancels the loop, unregisters the listener and resets the state to
 * Stopped.
 */
package ru.gardetra.sbis.location_provider

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Создаёт [LocationProvider].
 */
object LocationProviderFactory {

    /**
     * Источник местоположения на системном [LocationManager] с обновлением раз в [updateTime] мс;
     * разрешение и включённость геолокации перепроверяются с той же частотой в [scope].
     */
    @JvmStatic
    fun createLocationProvider(context: Context, updateTime: Long, scope: CoroutineScope): LocationProvider =
        SystemLocationProvider(context.applicationContext, updateTime, scope)
}

private class SystemLocationProvider(
    private val context: Context,
    private val updateTime: Long,
    private val scope: CoroutineScope
) : LocationProvider, LocationListener {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * tryEmit never suspends. With replay 1 plus one extra slot the buffer holds two values, so a
     * location is dropped only when a slow collector already has two unread values.
     */
    private val locations = MutableSharedFlow<Location>(replay = 1, extraBufferCapacity = 1)
    private val mutableState = MutableStateFlow<LocationProviderState>(LocationProviderState.Stopped)
    private var job: Job? = null

    override val state: StateFlow<LocationProviderState> = mutableState
    override val currentLocationFlow: Flow<Location> = locations

    override fun start() {
        // A second start while the loop is running is ignored, so only one loop exists. After
        // stop, job is null and start launches a new loop.
        if (job != null) return
        job = scope.launch {
            while (isActive) {
                updateState()
                delay(updateTime)
            }
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
        // The state is reset to Stopped, so the next start's first tick differs from it and
        // registers again, even if the conditions have not changed.
        locationManager.removeUpdates(this)
        mutableState.value = LocationProviderState.Stopped
    }

    override fun onLocationChanged(location: Location) {
        locations.tryEmit(location)
    }

    @SuppressLint("MissingPermission")
    private fun updateState() {
        val newState = when {
            !hasPermission() -> LocationProviderState.Error(ErrorType.NO_PERMISSIONS)
            !LocationManagerCompat.isLocationEnabled(locationManager) ->
                LocationProviderState.Error(ErrorType.LOCATION_DISABLED)
            else -> LocationProviderState.Working
        }
        // An unchanged state means the current registration already fits. For example, Working on
        // one tick followed by Working on the next keeps the existing request.
        if (newState == mutableState.value) return
        // Updates are removed on every change, so moving to an Error state leaves no listener
        // registered.
        locationManager.removeUpdates(this)
        if (newState == LocationProviderState.Working) {
            // GPS is tried before network. Below API 31 (S), GPS is skipped unless fine location
            // is granted, so a coarse-only grant on older systems falls back to network.
            val provider = PROVIDERS.firstOrNull {
                locationManager.isProviderEnabled(it) && (it != LocationManager.GPS_PROVIDER ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED)
            }
            // With no usable provider, the state becomes UNKNOWN_ERROR rather than Working, so the
            // next tick sees a change and tries again.
            if (provider == null) {
                mutableState.value = LocationProviderState.Error(ErrorType.UNKNOWN_ERROR)
                return
            }
            // The last known fix, if there is one, is emitted at once, so collectors need not wait
            // for the first update.
            locationManager.getLastKnownLocation(provider)?.let(locations::tryEmit)
            // A minimum distance of 0 requests updates by time only, and callbacks are delivered
            // on the main looper.
            locationManager.requestLocationUpdates(provider, updateTime, 0f, this, Looper.getMainLooper())
        }
        mutableState.value = newState
    }

    /**
     * Either the fine or the coarse location permission is enough to pass.
     */
    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    private companion object {
        val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    }
}
