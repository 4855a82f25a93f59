package ru.evlaria.user_payment.domain.payment.command

import ru.evlaria.payment.component.generated.PaymentSucceedCallback

/**
 * Слушатель успешной оплаты: передаёт событие в [action].
 */
internal class PaymentSuccessListener(
    private val action: () -> Unit
) : PaymentSucceedCallback() {

    override fun onEvent() {
        action()
    }
}
