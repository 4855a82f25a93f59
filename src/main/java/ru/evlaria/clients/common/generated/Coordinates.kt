package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Geographic coordinates.
 */
@Keep
@Parcelize
data class Coordinates(
    /**
     * Latitude.
     */
    var latitude: Double = 0.0,
    /**
     * Longitude.
     */
    var longitude: Double = 0.0
): Parcelable
