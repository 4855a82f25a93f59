/*
 * Supplies a single-button list for a warning alert, using the confirmation dialog library's own
 * OK text rather than an order-flow string.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.design_confirmation.R

/**
 * Фабрика кнопок для диалога, отображающего предупреждение
 */
private object ShowAlertButtons : () -> List<ButtonModel<ConfirmationButtonId>> {
    /**
     * R here is the design confirmation module's resource class, which is where the OK label comes
     * from, while the id is CANCEL.
     */
    override operator fun invoke(): List<ButtonModel<ConfirmationButtonId>> =
        listOf(
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                textRes = R.string.design_confirmation_dialog_button_ok,
                style = primaryButtonStyle,
                isPrimary = true
            )
        )
}
