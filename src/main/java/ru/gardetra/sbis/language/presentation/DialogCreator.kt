package ru.gardetra.sbis.language.presentation

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.R

/**
 * Tag (id) for restart dialog.
 */
const val RESTART_DIALOG_TAG = "RESTART_DIALOG_TAG"

/**
 * Creates a dialog for restarting application to apply new locale.
 *
 * @param callback used to process button clicks. null is available if you don't want to process clicks.
 */
fun createRestartDialog(
    context: Context,
    callback: ConfirmationButtonCallback<ConfirmationButtonId>? = null
): ConfirmationDialog<ConfirmationButtonId> {
    val message = context.getString(R.string.language_restart_message)
    // The cancel button is dropped when customization blocks the restart dialog, so listOfNotNull
    // leaves only the restart button and the user can't decline.
    return ConfirmationDialog.YesNoDialogCustom(
        content = message,
        buttons = listOfNotNull(
            ButtonModel(
                id = ConfirmationButtonId.NO,
                textRes = R.string.language_restart_button_cancel
            ).takeUnless { LanguagePlugin.customizationOptions.blockingRestartDialog },
            ButtonModel(
                id = ConfirmationButtonId.YES,
                textRes = R.string.language_restart_button_restart,
                style = primaryButtonStyle,
                dismiss = true
            )
        ),
        tag = RESTART_DIALOG_TAG,
        callback = callback
    )
}
