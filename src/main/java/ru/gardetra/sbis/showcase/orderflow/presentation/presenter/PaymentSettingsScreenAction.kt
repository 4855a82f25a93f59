/*
 * No-argument callback that always requests PAYMENT_SETTINGS through the supplied nextScreen
 * function, so callers need not pass a screen type.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType

/**
 * Колбек для открытия экрана оплаты.
 */
internal class PaymentSettingsScreenAction(
        private val nextScreen: (ScreenType) -> Unit
) : () -> Unit {

    override fun invoke() {
        nextScreen(ScreenType.PAYMENT_SETTINGS)
    }

}
