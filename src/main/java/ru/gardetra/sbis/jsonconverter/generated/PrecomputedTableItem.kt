/*
 * Pairs a Cell with a short ordinal and min and max x and y bounds, zero by default.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class PrecomputedTableItem(

    var cell: Cell = Cell(),
    var ordinal: Short = 0,
    var minXAxis: Int = 0,
    var maxXAxis: Int = 0,
    var minYAxis: Int = 0,
    var maxYAxis: Int = 0

)
