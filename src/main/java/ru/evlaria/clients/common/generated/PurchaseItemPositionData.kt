/*
 * Holds a position, zero by default, with an optional folder and folder type.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class PurchaseItemPositionData(
    var folder: Int? = null,
    var folderType: Int? = null,
    var position: Int = 0,
)
