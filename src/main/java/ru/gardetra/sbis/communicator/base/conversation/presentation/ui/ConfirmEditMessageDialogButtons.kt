/*
 * Supplies the two button models for the edit-message confirmation dialog, as a function that
 * builds a new list on each call.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.ui

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.getDangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Конфигурация кнопок для диалога подтверждения действия по изменению сообщения.
 */
private object ConfirmEditMessageDialogButtons : () -> List<ButtonModel<ConfirmationButtonId>> {

    /**
     * Cancel comes first and confirm second; only the YES button gets the danger style, which sets
     * it apart from cancelling.
     */
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> = listOf(
        ButtonModel(
            id = ConfirmationButtonId.CANCEL,
            textRes = R.string.communicator_edit_message_no
        ),
        ButtonModel(
            id = ConfirmationButtonId.YES,
            textRes = R.string.communicator_edit_message_yes,
            style = getDangerButtonStyle()
        )
    )

}
