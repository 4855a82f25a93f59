package ru.evlaria.user_payment.web.contract.internal

/**
 * Роутер экрана оплаты.
 */
interface PaymentRouter {

    /**
     * Закрывает экран оплаты и отдаёт результат по ключу запроса.
     */
    fun closePaymentScreen(success: Boolean, paymentLink: String)
}
