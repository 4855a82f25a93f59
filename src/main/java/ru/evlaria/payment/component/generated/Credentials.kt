/*
 * Groups a transaction UUID with merchant and gateway strings; merchantId has no default, so
 * callers must always pass it.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Credentials(
    var transactionUuid: UUID = UUID(0, 0),
    var merchantId: String?,
    var gateway: String? = null,
)
