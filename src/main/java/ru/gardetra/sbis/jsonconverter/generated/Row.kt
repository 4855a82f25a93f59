/*
 * Holds one row as a mutable list of cells, initially empty.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class Row(
        var cells: java.util.ArrayList<Cell> = java.util.ArrayList()
)
