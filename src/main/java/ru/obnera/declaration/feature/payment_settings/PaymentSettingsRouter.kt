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
     * Members with a default body, which is empty, may be skipped by implementations.
     */
    fun toCertificateGiftPerson(data: OrderData.Certificate) {}

    /** Закрыть панель, в которой показано оформление (после оплаты курса). */
    fun closeContent() {}
    fun showPrepaymentDialog(comment: String)
    fun requestPurchaseCarouselUpdate()
}
