/*
 * Exposes the showPaymentCard flag of a PaymentCardInfo as a stateless function object, for use
 * wherever a (PaymentCardInfo) -> Boolean predicate is expected.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.presenter

import ru.obnera.models.model.payment_info.PaymentCardInfo

/**
 * Предикат для isNeedToShowLoyaltyPayment: возвращает [PaymentCardInfo.showPaymentCard].
 */
internal object LoyaltyPaymentVisibilityPredicate : (PaymentCardInfo) -> Boolean {
    override fun invoke(paymentCardInfo: PaymentCardInfo): Boolean = paymentCardInfo.showPaymentCard
}
