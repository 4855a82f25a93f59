/*
 * Holds two mutable limits, for columns and for rows, both zero unless set.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class TableShrinkParams(
    var columnsLimit: Int = 0,
    var rowsLimit: Int = 0
)
