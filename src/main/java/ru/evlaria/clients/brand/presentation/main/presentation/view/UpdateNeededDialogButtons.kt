/*
 * Supplies the button list for the app update dialog. The list has a single YES button with the
 * primary style and the update text. Each call builds a new list.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.view

import ru.evlaria.clients.brand.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Provider для списка кнопок в диалоге обновления приложения.
 */
internal object UpdateNeededDialogButtons : () -> List<ButtonModel<ConfirmationButtonId>> {
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> =
        listOf(
            ButtonModel(
                ConfirmationButtonId.YES,
                R.string.sabyget_update_app_button_text,
                primaryButtonStyle,
                true
            )
        )
}
