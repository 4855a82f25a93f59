/*
 * Mutable filter of warehouseIds and ourOrgIds lists plus a parentId that stays null unless set.
 */
package ru.gardetra.sbis.catalog.sync_broker.generated

import androidx.annotation.Keep

@Keep
data class WhCustomizableListFilter(
    var warehouseIds: ArrayList<Long> = arrayListOf(),
    var parentId: Long? = null,
    var ourOrgIds: ArrayList<Long> = arrayListOf()
)
