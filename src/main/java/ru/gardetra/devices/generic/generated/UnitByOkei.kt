/*
 * Collects integer unit-of-measure codes as companion constants used as plain Int values; the data
 * class itself only wraps a nullable Unit field.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

@Keep
data class UnitByOkei(
    val dummy: Unit? = null
) {

    companion object {
        const val MILLIMETER: Int = 3
        const val SANTIMETER: Int = 4
        const val DECIMETER: Int = 5
        const val METER: Int = 6
        const val KILOMETER: Int = 8
        const val MEGAMETER: Int = 9
        /**
         * Numeric order does not follow unit size here: MILLILITER is 111, LITER 112 and DECILITER
         * 118, so codes cannot be compared to rank volumes.
         */
        const val LITER: Int = 112
        const val MILLILITER: Int = 111
        const val CUBIC_METER: Int = 113
        const val SQUARE_METER: Int = 55
        const val DECILITER: Int = 118
        const val HECTOLITER: Int = 122
        const val MEGALITER: Int = 126
        const val GRAM: Int = 163
        const val MILLIGRAM: Int = 161
        const val HEKTOGRAM: Int = 160
        const val KILOGRAM: Int = 166
        const val TON: Int = 168
        const val PACKAGE: Int = 778
        const val PIECE: Int = 796
    }
}
