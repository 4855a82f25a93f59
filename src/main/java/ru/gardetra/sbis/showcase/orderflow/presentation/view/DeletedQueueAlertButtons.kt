/*
 * Builds the button set for the deleted-queue alert: one primary-styled YES button labelled with
 * the design library's additional-info text.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import ru.obnera.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

private object DeletedQueueAlertButtons : () -> List<ButtonModel<ConfirmationButtonId>> {
    override operator fun invoke(): List<ButtonModel<ConfirmationButtonId>> {
        // The trailing true sits in the fourth position, which the named calls in this package
        // show to be isPrimary.
        val okButton = ButtonModel(
            ConfirmationButtonId.YES,
            R.string.obnera_design_alert_additional_info_button,
            primaryButtonStyle,
            true
        )
        return listOf(okButton)
    }
}
