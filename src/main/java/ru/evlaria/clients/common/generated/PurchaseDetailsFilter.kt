/*
 * Holds a purchase UUID and a Date; both are required and have no defaults.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class PurchaseDetailsFilter(
    var purchaseUuid: UUID,
    var dateTime: Date,
)
