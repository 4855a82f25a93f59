/*
 * Tracking frequency levels; just LOW and HIGH are defined.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Частота отслеживания местоположения. */
@Keep
enum class TrackingAggressionLevel {
    LOW,
    HIGH
}
