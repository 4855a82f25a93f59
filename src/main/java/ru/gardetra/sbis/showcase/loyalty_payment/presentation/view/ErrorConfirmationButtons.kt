/*
 * Supplies the buttons for an error confirmation dialog: each invoke builds a new one-element list
 * holding an OK button with primary style and the confirmation dialog's standard OK text, so
 * callers never share a list instance.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.presentation.view

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.design_confirmation.R

internal object ErrorConfirmationButtons :
    () -> List<ButtonModel<ConfirmationButtonId>> {

    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> {
        return listOf(
            ButtonModel(
                id = ConfirmationButtonId.OK,
                textRes = R.string.design_confirmation_dialog_button_ok,
                style = primaryButtonStyle,
                true
            )
        )
    }
}
