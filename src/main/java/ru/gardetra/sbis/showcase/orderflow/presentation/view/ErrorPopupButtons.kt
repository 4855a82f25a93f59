/*
 * Supplies the button list for the error dialog that ErrorDialogHandler shows: a single primary
 * YES button with the order flow's OK text.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.showcase.orderflow.R

/**
 * Фабрика кнопок для диалога ошибки
 */
internal object ErrorPopupButtons : () -> List<ButtonModel<ConfirmationButtonId>> {
    /**
     * Each call builds a new list and a new ButtonModel; the object itself holds no state.
     */
    override operator fun invoke(): List<ButtonModel<ConfirmationButtonId>> = listOf(
        ButtonModel(
            id = ConfirmationButtonId.YES,
            textRes = R.string.order_flow_error_popup_ok,
            style = primaryButtonStyle,
            isPrimary = true
        )
    )
}
