/*
 * Gathers pricing and payment data in one mutable holder; each list starts empty and each nullable
 * field null, so a no-argument instance is valid.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import ru.evlaria.payment.component.generated.PaymentOption

/**
 * Unlike OrderStatus, this class is not Parcelable.
 */
@Keep
data class PaymentCardInfo(
    var recalcResult: OrderRecalcResult = OrderRecalcResult(),
    var appliedDiscounts: ArrayList<AppliedDiscount> = arrayListOf(),
    var descriptionList: ArrayList<String> = arrayListOf(),
    var companyBonusInfo: CompanyBonusInfo? = null,
    var giftActions: ArrayList<GiftAction> = arrayListOf(),
    var paymentOptions: ArrayList<PaymentOption> = arrayListOf(),
    var canSavePaymentOption: Boolean = false,
    var showPaymentCard: Boolean = false,
    var deliveryCost: BigDecimal? = null
)
