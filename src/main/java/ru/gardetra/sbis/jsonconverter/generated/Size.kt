/*
 * Integer width and height, both defaulting to 0.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class Size(
    var width: Int = 0,
    var height: Int = 0
)
