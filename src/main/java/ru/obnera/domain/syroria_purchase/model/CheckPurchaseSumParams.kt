/*
 * A mutable holder with a required document UUID and account id, plus four nullable BigDecimal
 * amounts and a nullable closing date.
 */
package ru.obnera.domain.syroria_purchase.model

import java.math.BigDecimal
import java.util.Date
import java.util.UUID

data class CheckPurchaseSumParams(
        var docId: UUID,
        var accountId: Int,
        var totalPrice: BigDecimal?,
        var partialPaid: BigDecimal?,
        var totalDiscount: BigDecimal?,
        var manualBillSum: BigDecimal?,
        var closedDate: Date?
)
