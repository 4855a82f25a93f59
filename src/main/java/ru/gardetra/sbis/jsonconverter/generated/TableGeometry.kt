/*
 * Groups a table's borders and frames with its overall size, each defaulting to empty.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class TableGeometry(
    var borders: ArrayList<Border> = arrayListOf(),
    var frames: ArrayList<Frame> = arrayListOf(),
    var tableSize: Size = Size(),
) {

}
