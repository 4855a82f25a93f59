/*
 * Tracks the user's location through Android's LocationManager and handles the runtime location
 * permission. checkLocationAllowed answers the permission question and also lazily fetches the
 * LocationManager that connect and getLastLocation rely on. checkLocationPermissions asks through
 * a fragment and stores a callback that onRequestPermissionsResult runs later. connect registers
 * one Android listener per LocationChangeListener, and disconnect removes it.
 */
package ru.obnera.domain.utils.feature.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис получения местоположения пользователя и запроса разрешения на него.
 */
class LocationService : Feature {

    /**
     * Maps each connected listener to its Android listener, so disconnect can unregister that same
     * object and connect can skip duplicates.
     */
    private val listeners = mutableMapOf<LocationChangeListener, LocationListener>()
    private val permissionGrantedSubject = PublishSubject.create<Boolean>()
    private var locationManager: LocationManager? = null
    private var onPermissionGranted: (() -> Unit)? = null

    /**
     * Результат каждого запроса разрешения на местоположение.
     */
    val locationPermissionGrantedObservable: Observable<Boolean>
        get() = permissionGrantedSubject

    /**
     * Выдано ли приложению разрешение на местоположение.
     */
    fun checkLocationAllowed(activity: Activity?): Boolean {
        activity ?: return false
        locationManager = locationManager ?: activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Either permission suffices: fine alone, coarse alone or both make the result true.
        return PERMISSIONS.any {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Выполнить [onGranted], если разрешение уже есть, иначе запросить его у пользователя.
     */
    fun checkLocationPermissions(fragment: Fragment, onGranted: () -> Unit) {
        if (checkLocationAllowed(fragment.activity)) {
            onGranted()
        } else {
            // Only one pending callback is kept; a second request before the result arrives
            // replaces the first.
            onPermissionGranted = onGranted
            @Suppress("DEPRECATION")
            fragment.requestPermissions(PERMISSIONS, REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // An empty grantResults array yields false; one granted entry out of two yields true.
        val granted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        permissionGrantedSubject.onNext(granted)
        if (granted) onPermissionGranted?.invoke()
        // Cleared whether or not permission was granted, so a denied request never runs its
        // callback later.
        onPermissionGranted = null
    }

    /**
     * Подписать [fragment] на обновления местоположения.
     */
    @SuppressLint("MissingPermission")
    fun <T> connect(fragment: T) where T : Fragment, T : LocationChangeListener {
        if (!checkLocationAllowed(fragment.activity) || listeners.containsKey(fragment)) return
        // Null here only if the system service was not a LocationManager.
        val manager = locationManager ?: return
        val listener = LocationListener { fragment.onLocationChanged(it) }
        listeners[fragment] = listener
        // One listener is registered with every enabled provider, with a 10,000 ms minimum
        // interval and a 10 m minimum distance, and callbacks arrive on the main looper.
        manager.getProviders(true).forEach { provider ->
            manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
        }
        // Delivers the last known fix at once instead of waiting for the first update.
        getLastLocation()?.let { fragment.onLocationChanged(it) }
    }

    fun disconnect(listener: LocationChangeListener) {
        // removeUpdates drops the listener from every provider at once; an unknown listener does
        // nothing.
        listeners.remove(listener)?.let { locationManager?.removeUpdates(it) }
    }

    /**
     * Последнее известное местоположение или null, если его нет или нет разрешения.
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(): Location? {
        val manager = locationManager ?: return null
        return try {
            // Picks the newest fix by timestamp across the enabled providers; no fixes at all
            // gives null.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    private companion object {
        const val REQUEST_CODE = 4201
        const val MIN_TIME_MS = 10_000L
        const val MIN_DISTANCE_M = 10f
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
