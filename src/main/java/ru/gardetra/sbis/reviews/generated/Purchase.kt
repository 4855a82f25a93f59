/*
 * Mutable data class of one purchase's fields; all default, allowing a no-argument constructor,
 * and only isAttachedToEmployee is non-null, defaulting to false.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

@Keep
data class Purchase(
    var saleId: Long? = null,
    var saleUuid: UUID? = null,
    var combinedId: String? = null,
    var date: Date? = null,
    var sum: BigDecimal? = null,
    var kkmRegNumber: String? = null,
    var fiscalSign: String? = null,
    var saleDescription: String? = null,
    var isAttachedToEmployee: Boolean = false,
)
