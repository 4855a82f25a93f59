/*
 * Pairs a category with a BigDecimal sum; both have defaults, with the sum starting at zero.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PurchaseCategoryStat(
    var category: PurchaseCategory = PurchaseCategory(),
    var sum: BigDecimal = BigDecimal(0),
)
