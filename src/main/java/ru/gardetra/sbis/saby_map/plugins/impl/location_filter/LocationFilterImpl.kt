/*
 * Smooths location fixes by passing latitude and longitude through two separate Kalman filters
 * that keep their state between calls, while bearing, speed and accuracy are copied unchanged;
 * reset makes the next fix restart both filters.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.location_filter

import android.location.Location
import ru.gardetra.sbis.saby_map.plugins.impl.pin_config.LocationFilter

/**
 * Implementation of the location filtering.
 */
class LocationFilterImpl : LocationFilter {

    // Kalman filters. One for latitude another for longitude.
    private val kalmanLat = KalmanFilter(q = 0.0001, r = 0.001)
    /**
     * The first value after creation or reset seeds the estimate, so that first fix comes out
     * unchanged.
     */
    private val kalmanLon = KalmanFilter(q = 0.0001, r = 0.001)

    override fun filter(location: Location): Location {
        return Location("").apply {
            latitude = kalmanLat.filter(location.latitude)
            longitude = kalmanLon.filter(location.longitude)
            bearing = location.bearing
            speed = location.speed
            accuracy = location.accuracy
        }
    }

    override fun reset() {
        kalmanLon.reset()
        kalmanLat.reset()
    }
}
