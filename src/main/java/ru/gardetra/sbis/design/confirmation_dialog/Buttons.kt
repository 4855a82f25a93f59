package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle

/** Кнопка "ОК". */
val OK: List<ButtonModel<ConfirmationButtonId>> = listOf(
    ButtonModel(ConfirmationButtonId.OK, R.string.design_confirmation_dialog_button_ok, primaryButtonStyle, true)
)

/** Кнопки "Отмена" и "ОК". */
val OK_CANCEL: List<ButtonModel<ConfirmationButtonId>> = listOf(
    ButtonModel(ConfirmationButtonId.CANCEL, R.string.design_confirmation_dialog_button_cancel),
    ButtonModel(ConfirmationButtonId.OK, R.string.design_confirmation_dialog_button_ok, primaryButtonStyle, true)
)

/** Кнопки "Нет" и "Да". */
val YES_NO: List<ButtonModel<ConfirmationButtonId>> = listOf(
    ButtonModel(ConfirmationButtonId.NO, R.string.design_confirmation_dialog_button_no),
    ButtonModel(
        ConfirmationButtonId.YES,
        R.string.design_confirmation_dialog_button_yes,
        primaryButtonStyle,
        true,
        R.id.confirmation_dialog_button_yes
    )
)

/** Кнопки "Отмена", "Нет" и "Да". */
val YES_NO_CANCEL: List<ButtonModel<ConfirmationButtonId>> =
    listOf(ButtonModel(ConfirmationButtonId.CANCEL, R.string.design_confirmation_dialog_button_cancel)) + YES_NO

/** Кнопки "Нет" и "Да" с текстами из [context]. */
fun yesNoButtons(context: Context): List<ButtonModel<ConfirmationButtonId>> =
    YES_NO.map { it.copy(text = context.getString(it.textRes)) }
