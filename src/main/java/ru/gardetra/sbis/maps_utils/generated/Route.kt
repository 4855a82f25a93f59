/*
 * A route record; the defaults describe an empty car route with zero hash, duration and distance.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class Route (
    
    var routeHash: Long = 0L,
    
    var objectUuid: UUID? = null,
    
    var geoData: String = "",

    var durationTime: Long = 0L,

    var distance: Float = 0f,

    var transportType: TransportType = TransportType.CAR
)
