/*
 * Wraps a list of PurchaseCarouselModel entries with optional anchor and filterHash values;
 * haveMore defaults to true.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PurchaseCarouselResult(
    var anchor: UUID? = null,
    var result: ArrayList<PurchaseCarouselModel> = ArrayList(),
    var haveMore: Boolean = true,
    var filterHash: Long? = null,
)
