/*
 * Text style applied over a range given by start and length, both defaulting to 0.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class FormatAttributedRangeAttr(
    var start: Int = 0,
    var length: Int = 0,
    var style: FormatTextStyleAttr = FormatTextStyleAttr()
)
