/*
 * Pairs a container string with a Long value, defaulting to an empty string and 0.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class Identifier(
        var container: String = "",
        var value: Long = 0
)
