/*
 * Pairs a container string with an integer value, defaulting to an empty string and 0.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep

@Keep
data class Concentration(
        var container: String = "",
        var value: Int = 0
)
