/*
 * Holds a table as a list of rows, together with width and height measurement constraints.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class Table(
    var rows: ArrayList<Row> = arrayListOf(),
    var widthConstraint: MeasureConstraint = MeasureConstraint(),
    var heightConstraint: MeasureConstraint = MeasureConstraint(),
) {

}
