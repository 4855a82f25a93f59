package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.quadkey.generated.GeoPoint

@Keep
data class Geofence(
        var uuid: UUID,
        /** Target point for notification. */
        var targetPoint: GeoPoint = GeoPoint(),
        /** Accuracy of targeting target point. */
        var accuracy: Int = 0,
        /** Start of tracking. */
        var startTimestamp: Long = 0,
        /** Finish of tracking. */
        var finishTimestamp: Long = 0,
        /** Whether a notification is needed. */
        var isNeedNotify: Boolean = false
        )
