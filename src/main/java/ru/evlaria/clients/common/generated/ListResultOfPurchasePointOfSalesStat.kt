/*
 * Holds one page of PurchasePointOfSalesStat items, a haveMore flag and a string-to-string
 * metadata map, each defaulting empty.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class ListResultOfPurchasePointOfSalesStat(
    var result: ArrayList<PurchasePointOfSalesStat> = arrayListOf(),
    var haveMore: Boolean = false,
    var metadata: HashMap<String, String> = hashMapOf()
)
