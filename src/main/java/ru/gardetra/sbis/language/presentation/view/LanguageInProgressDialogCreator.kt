package ru.gardetra.sbis.language.presentation.view

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Creates confirmation dialog with message passed as an argument.
 *
 * @param message [LanguageMessage] message objects that used in the background dialog for displaying the message.
 * @param buttonText Text to be applied to button from the [message] param
 *    if you need to overwrite names of button.
 */
internal fun createLanguageInProgressDialog(
    message: LanguageMessage,
    buttonText: String = message.okText
): ConfirmationDialog<ConfirmationButtonId> {
    // A single OK button. Its label defaults to message.okText unless buttonText overrides it.
    // Both the button's dismiss flag and the callback close the dialog.
    return ConfirmationDialog(
        contentProvider = LanguageInProgressContentProvider(message),
        buttonsProvider = {
            listOf(
                ButtonModel(
                    id = ConfirmationButtonId.OK,
                    text = buttonText,
                    dismiss = true
                )
            )
        },
        callback = LocalizationInProgressButtonCallback()
    )
}
