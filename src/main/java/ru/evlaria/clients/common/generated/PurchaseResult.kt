/*
 * Carries a batch of purchases, a flag telling whether more remain, and a string-to-string
 * metadata map.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class PurchaseResult(
    var result: ArrayList<Purchase> = ArrayList<Purchase>(),
    var haveMore: kotlin.Boolean = false,
    var metadata: HashMap<String, kotlin.String> = HashMap<String, kotlin.String>(),
)
