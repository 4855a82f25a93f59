/*
 * Table cell with width and height constraints plus column and row spans, spans defaulting to 0.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class Cell(
    var intrinsicWidth: MeasureConstraint = MeasureConstraint(),
    var intrinsicHeight: MeasureConstraint = MeasureConstraint(),
    var colSpan: Int = 0,
    var rowSpan: Int = 0
)
