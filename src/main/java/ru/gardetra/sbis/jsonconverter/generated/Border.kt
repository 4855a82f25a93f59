/*
 * Border segment given by start and end coordinates, each defaulting to 0.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class Border(
    var startPointX: Int = 0,
    var startPointY: Int = 0,
    var endPointX: Int = 0,
    var endPointY: Int = 0
)
