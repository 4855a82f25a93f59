/*
 * Builds the two buttons for the finish-reservation alert, in this order: a YES button with the
 * unaccented style, and a CANCEL button with the primary style.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.showcase.orderflow.R

private object FinishAlertButtons : () -> List<ButtonModel<ConfirmationButtonId>> {
    override operator fun invoke(): List<ButtonModel<ConfirmationButtonId>> {
        // Only three arguments are passed here, so the fourth parameter keeps its default; only
        // CANCEL passes true there.
        val okButton = ButtonModel(
            ConfirmationButtonId.YES,
            R.string.order_flow_finish_reservation_ok,
            unaccentedButtonStyle
        )
        val cancelButton = ButtonModel(
            ConfirmationButtonId.CANCEL,
            R.string.order_flow_finish_reservation_cancel,
            primaryButtonStyle,
            true
        )
        return listOf(okButton, cancelButton)
    }
}
