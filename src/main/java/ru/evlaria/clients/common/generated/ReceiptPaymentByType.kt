/*
 * Mutable receipt payment entry that pairs a payment method and its name with a BigDecimal sum.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class ReceiptPaymentByType(
    var type: ReceiptPaymentMethod = ReceiptPaymentMethod.CASH_SUM,
    var typeName: String = "",
    var sum: BigDecimal = 0.toBigDecimal(),
)
