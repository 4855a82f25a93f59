package ru.obnera.declaration.feature.payment_settings

import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.models.model.OrderData

interface PaymentSettingsRouter {
    fun toPhoneDialer(phone: String)
    fun toPaymentTypeChooser(typeList: ArrayList<PaymentOption>)

    fun toLoyaltyPayment(params: LoyaltyPaymentParams)
    fun toUserAgreement(url: String)
    /**
     * This is the only member with a default body, which is empty, so implementations may skip
     * overriding it.
     */
    fun toCertificateGiftPerson(data: OrderData.Certificate) {}
    fun showPrepaymentDialog(comment: String)
    fun requestPurchaseCarouselUpdate()
}
