/*
 * Holds one page of Purchase items with a haveMore flag, a nullable anchor and filterHash; every
 * field defaults empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class ListResultOfPurchaseListManager(
    var result: ArrayList<Purchase> = arrayListOf(),
    var filterHash: Long = 0,
    var haveMore: Boolean = false,
    var anchorUuid: PurchaseListAnchor? = null
)
