/*
 * Holds a latitude and longitude pair as a parcelable model and converts it both ways to the
 * generated service coordinates.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Географические координаты.
 */
@Parcelize
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    companion object {

        /**
         * (0.0, 0.0) marks a missing point. Because isStub compares by value, a real point at
         * exactly zero latitude and longitude also counts as a stub.
         */
        private val STUB = Coordinates(0.0, 0.0)

        @JvmStatic
        fun stub(): Coordinates = STUB

        @JvmStatic
        fun isStub(coordinates: Coordinates): Boolean = coordinates == STUB

        @JvmStatic
        fun isNotStub(coordinates: Coordinates): Boolean = !isStub(coordinates)
    }
}

fun ru.evlaria.clients.common.generated.Coordinates.map(): Coordinates = Coordinates(latitude, longitude)

fun Coordinates.map(): ru.evlaria.clients.common.generated.Coordinates =
    ru.evlaria.clients.common.generated.Coordinates(latitude, longitude)
