/*
 * Describes a query for sale-point purchase statistics, narrowed by company, category and date
 * range, with navigation keyed by UUID.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class PurchasePointOfSalesStatsFilter(
    var companyUuid: UUID? = null,
    var categoryId: kotlin.Int? = null,
    var fromDate: Date? = null,
    var toDate: Date? = null,
    var navigation:
    QueryNavigation<UUID> = QueryNavigation<UUID>(),
)
