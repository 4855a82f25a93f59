/*
 * One selectable tip: an id, an amount and a nullable percent stored as a String.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

@Keep
data class TipsVariant(
    var uuid: UUID,
    var percent: String?,
    var amount: BigDecimal
)
