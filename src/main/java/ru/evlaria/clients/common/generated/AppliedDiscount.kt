/*
 * Mutable record of one discount; every parameter has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

@Keep
data class AppliedDiscount(
    var uuid: UUID = UUID(0, 0),
    var id: String = "",
    var type: AppliedDiscountType = AppliedDiscountType.BONUS,
    var name: String? = null,
    var number: String? = null,
    var allAtOnce: Boolean = false,
    var balance: BigDecimal? = null,
    var selected: Boolean = false,
    var enabled: Boolean = false
)
