/*
 * Supplies, as a function object, the buttons of the dialog that turns off paper receipt printing:
 * cancel first, then accept.
 */
package ru.obnera.host_screen.view

import ru.obnera.host_screen.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Кнопки диалога отключения печати бумажного чека.
 */
internal object PrintReceiptButtonsProvider : () -> List<ButtonModel<ConfirmationButtonId>> {

    /**
     * Builds a fresh list on each call. The list order is the order handed to the dialog, and only
     * the YES button gets the primary style.
     */
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> = listOf(
        ButtonModel(
            id = ConfirmationButtonId.CANCEL,
            textRes = R.string.host_screen_print_receipt_alert_dialog_cancel,
        ),
        ButtonModel(
            id = ConfirmationButtonId.YES,
            textRes = R.string.host_screen_print_receipt_alert_dialog_accept,
            style = primaryButtonStyle,
        ),
    )
}
