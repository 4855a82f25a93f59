/*
 * Local geofence radius values; FIFTY_METERS is the only one defined.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Радиус локальной геозоны. */
@Keep
enum class LocalGeofenceRadius {
    FIFTY_METERS
}
