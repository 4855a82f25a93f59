/*
 * Measures the distance between two map coordinates and formats it as localized text in meters or
 * kilometers.
 */
package ru.obnera.domain.utils.feature.location

import android.content.Context
import android.location.Location

import kotlin.math.roundToInt

import ru.obnera.models.R
import ru.gardetra.sbis.map.entity.SbisMapCoordinate

/**
 * A null coordinate becomes latitude and longitude 0.0, so the distance is measured from that
 * point instead of failing.
 */
internal fun calculateDistance(from: SbisMapCoordinate?, to: SbisMapCoordinate?): Float {
    val locationA = Location("").apply {
        latitude = from?.latitude ?: 0.0
        longitude = from?.longitude ?: 0.0
    }
    val locationB = Location("").apply {
        latitude = to?.latitude ?: 0.0
        longitude = to?.longitude ?: 0.0
    }
    return locationA.distanceTo(locationB)
}

internal fun Context.getDistanceText(
        selectedPointCoordinate: SbisMapCoordinate,
        myPositionCoordinates: SbisMapCoordinate
): String {
    val distance = calculateDistance(selectedPointCoordinate, myPositionCoordinates)
    return when {
        distance <= 500 -> {
            // Rounds to the nearest 10 m. For example, 347.0 becomes 34.7, which rounds to 35 and
            // gives 350.
            val distanceInMeters = ((distance / 10.0).roundToInt()) * 10
            "$distanceInMeters ${getString(R.string.models_company_distance_meters)}"
        }
        else -> {
            // Above 500 m one decimal place is kept, so 1234 m gives 1.2. The decimal separator
            // follows the default locale.
            val distanceInKilometers = String.format("%.1f", distance / 1000)
            "$distanceInKilometers ${getString(R.string.models_company_distance_kilometers)}"
        }
    }
}
