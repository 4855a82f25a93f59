/*
 * Supplies the button list for the alert shown when the payment session is closed: a single
 * primary YES button with that alert's own OK text.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.showcase.orderflow.R

/**
 * Фабрика кнопок для диалога, в случае, если платёжная сессия закрыта
 */
private object PaymentSessionClosedAlertButtons : () -> List<ButtonModel<ConfirmationButtonId>> {
    /**
     * The named arguments give the ButtonModel parameter order that the positional calls in the
     * other button factories depend on: id, textRes, style, isPrimary.
     */
    override operator fun invoke(): List<ButtonModel<ConfirmationButtonId>> = listOf(
        ButtonModel(
            id = ConfirmationButtonId.YES,
            textRes = R.string.order_flow_payment_session_closed_ok,
            style = primaryButtonStyle,
            isPrimary = true
        )
    )
}
