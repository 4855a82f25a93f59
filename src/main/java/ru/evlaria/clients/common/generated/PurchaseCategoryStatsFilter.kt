/*
 * Holds an optional category id and optional date bounds; each is nullable and defaults to null.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class PurchaseCategoryStatsFilter(
    var categoryId: Int? = null,
    var fromDate: Date? = null,
    var toDate: Date? = null,
)
