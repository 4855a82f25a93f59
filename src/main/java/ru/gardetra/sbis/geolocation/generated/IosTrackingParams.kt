/*
 * Groups iOS location tracking settings into one mutable record with defaults of hundred-metre
 * accuracy, a fifty-metre local geofence, low aggression, no per-transport distance triggers and
 * zero minimum driving speed.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class IosTrackingParams(
        var locationAccuracy: IosLocationAccuracy = IosLocationAccuracy.ONE_HUNDRED_METERS,
        var distanceChangeTrigger: HashMap<TransportType, IosDistanceChangeTrigger> = HashMap(),
        var localGeofenceRadius: LocalGeofenceRadius = LocalGeofenceRadius.FIFTY_METERS,
        var trackingAggressionLevel: TrackingAggressionLevel = TrackingAggressionLevel.LOW,
        var minDrivingSpeedThreshold: Double = 0.0
        )
