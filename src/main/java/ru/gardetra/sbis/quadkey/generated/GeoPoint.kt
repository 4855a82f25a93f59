/*
 * A mutable latitude/longitude pair, both 0.0 by default, that @Keep protects from code shrinking.
 */
package ru.gardetra.sbis.quadkey.generated

import androidx.annotation.Keep

@Keep
data class GeoPoint(
        /** Latitude. */
        var lat: Double = 0.0,
        /** Longitude. */
        var lon: Double = 0.0
        )
