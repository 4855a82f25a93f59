/*
 * Mutable bag of purchase query criteria, where every field defaults to null, an empty list or
 * false, so callers set only what they need.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PurchaseFilter(
    var fromDate: java.util.Date? = null,
    var toDate: java.util.Date? = null,
    var companyUuid: UUID? = null,
    var purchaseTypes: ArrayList<PurchaseType> = ArrayList<PurchaseType>(),
    var searchString: String? = null,
    var anchorUuid: UUID? = null,
    var anchorDate: java.util.Date? = null,
    var count: Int? = null,
    var isBonus: Boolean = false,
    var orderStatus: OrderStatusType? = null,
)
