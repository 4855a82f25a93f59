/*
 * Holds one discount program entry as a mutable data class. Every one of its fifteen properties
 * has a default, so it can be built without arguments and filled in later, with the enum fields
 * starting at UNKNOWN.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Discount(
    var id: Int = 0,
    var title: String = "",
    var discountType: DiscountType = DiscountType.UNKNOWN,
    var loyaltyType: LoyaltyType = LoyaltyType.UNKNOWN,
    var isCumulative: Boolean = false,
    var imageUrl: String? = null,
    var descriptionProgram: String? = null,
    var position: Int? = null,
    var imageUrlDetail: String? = null,
    var descriptionDetail: String? = null,
    var positionDetail: Int? = null,
    var discountValue: Float? = null,
    var discountValueType: DiscountValueType = DiscountValueType.UNKNOWN,
    var spentSum: BigDecimal? = null,
    var cumulativeInfo: CumulativeInfo? = null
)
