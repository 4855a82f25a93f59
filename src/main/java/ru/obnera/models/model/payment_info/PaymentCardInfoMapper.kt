/*
 * Converts the server's payment card info into the parcelable local payment card model, dropping
 * bonus-type discounts and filling defaults where fields are missing. Null company bonus info
 * becomes CompanyBonusInfo.stub() and a null delivery cost becomes zero. The remaining fields are
 * either passed through or converted element by element.
 */
@file:JvmName("PaymentCardInfoKt")

package ru.obnera.models.model.payment_info

import java.math.BigDecimal

import ru.evlaria.clients.common.generated.AppliedDiscountType
import ru.obnera.models.model.map
import ru.obnera.models.model.gifts.map
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.obnera.models.model.referral.map
import ru.evlaria.user_payment.model.map

import ru.gardetra.sbis.common.util.asArrayList

fun ru.evlaria.clients.common.generated.PaymentCardInfo.map(): ru.obnera.models.model.payment_info.PaymentCardInfo {
    // With one BONUS discount and one discount of another type, appliedDiscounts ends up holding
    // only the other discount.
    return ru.obnera.models.model.payment_info.PaymentCardInfo(
        recalcResult = recalcResult,
        appliedDiscounts = appliedDiscounts.filter { discount ->
            discount.type != AppliedDiscountType.BONUS
        }.map { it.map() }.asArrayList(),
        companyBonusInfo = companyBonusInfo?.map() ?: CompanyBonusInfo.stub(),
        giftAction = giftActions.map { it.map() } as ArrayList,
        showPaymentCard = showPaymentCard,
        paymentOptions = paymentOptions.map { paymentOption ->
            paymentOption.map()
        } as ArrayList,
        deliveryCost = deliveryCost ?: BigDecimal.ZERO,
        descriptionList = descriptionList,
        canSavePaymentOption = canSavePaymentOption
    )
}
