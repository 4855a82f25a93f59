/*
 * Holds a gift action with a required id and selected flag; the selection mode defaults to
 * MULTIPLE and the nomenclature list starts empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class GiftAction (
    var id: Int,
    var selected: Boolean,
    var name: String = "",
    var descriptionText: String? = null,
    var image: Image? = null,
    var selectionMode: GiftSelectionMode = GiftSelectionMode.MULTIPLE,
    var nomenclatures: ArrayList<GiftNomenclature> = arrayListOf()
)
