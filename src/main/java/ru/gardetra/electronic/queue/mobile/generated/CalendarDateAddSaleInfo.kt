/*
 * Holds one flag for adding a sale, which defaults to false.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
data class CalendarDateAddSaleInfo(
    var isCustomerBlacklisted: Boolean = false
)
