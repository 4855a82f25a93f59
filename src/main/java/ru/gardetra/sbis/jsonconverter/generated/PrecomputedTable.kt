/*
 * Groups row and column counts, an item list and a short coefficient, all zero or empty by
 * default.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class PrecomputedTable(

    var rowsCount: Int = 0,
    var columnsCount: Int = 0,
    var items: ArrayList<PrecomputedTableItem> = ArrayList(),
    var widthLimitCoefficient: Short = 0

)
