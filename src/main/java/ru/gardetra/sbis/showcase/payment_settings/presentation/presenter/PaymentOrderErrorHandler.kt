package ru.gardetra.sbis.showcase.payment_settings.presentation.presenter

/**
 * Передаёт в [delegate] ошибку запуска оплаты заказа ("startPaymentOrder").
 */
internal class PaymentOrderErrorHandler(
    private val delegate: PaymentSettingsDelegateImpl
) : (Throwable) -> Unit {

    override fun invoke(ex: Throwable) {
        // The fixed tag tells the delegate which step failed when it handles the error.
        delegate.onPaymentError(ex, "startPaymentOrder")
    }
}
