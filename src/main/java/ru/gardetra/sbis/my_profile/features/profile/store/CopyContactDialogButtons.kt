package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.my_profile.R

/** Кнопки диалога копирования контакта. */
private val CopyContactDialogButtons: () -> List<ButtonModel<ConfirmationButtonId>> get() = {
    listOf(
        ButtonModel(
            id = ConfirmationButtonId.YES,
            textRes = R.string.my_profile_copy_data_button,
            isPrimary = true,
            viewId = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_yes
        )
    )
}
