/*
 * Provides the buttons for the course re-registration dialog by returning the confirmation
 * library's YES_NO list unchanged.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO

/**
 * Фабрика кнопок для диалога повторной регистрации на курс
 */
private object RepeatRegistrationButtons : () -> List<ButtonModel<ConfirmationButtonId>> {
    /**
     * Labels, ids and styles all come from YES_NO; nothing is changed here.
     */
    override operator fun invoke(): List<ButtonModel<ConfirmationButtonId>> = YES_NO
}
