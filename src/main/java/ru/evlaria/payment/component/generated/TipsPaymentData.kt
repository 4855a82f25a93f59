/*
 * Carries a tip amount with the order, sale, company, client and employee ids it belongs to.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/**
 * Only sppUuid and tipsFundHolder are nullable, and they may be omitted.
 */
@Keep
data class TipsPaymentData(
    var amount: BigDecimal,
    var orderUuid: UUID,
    var saleId: Long,
    var companyUuid: UUID,
    var sppUuid: UUID? = null,
    var companyName: String,
    var salePointId: Int,
    var clientId: Int,
    var employeeUuid: UUID,
    var tipsFundHolder: UUID? = null,
    var commissionIncluded: Boolean
)
