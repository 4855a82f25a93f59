/*
 * Pairs a type string with a Short value, defaulting to empty and zero.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

@Keep
@Suppress("PropertyName", "unused")
data class RateInfo(
        var type: String = "",
        var value: Short = 0
)
