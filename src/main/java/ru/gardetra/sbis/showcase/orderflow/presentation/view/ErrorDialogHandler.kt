/*
 * Handles an ErrorDialog event. It hides the progress bar through the host view model, then shows
 * an error-styled confirmation dialog with horizontal buttons. The dialog uses the event's title
 * and message and the ErrorPopupButtons set, in the fragment's child fragment manager.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import ru.obnera.models.viewmodel.ErrorDialog
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle

/**
 * Скрывает прогресс и показывает диалог с полученной ошибкой
 */
internal class ErrorDialogHandler(
    private val model: OrderFlowHostViewModel,
    private val fragment: OrderFlowFragment
) : (ErrorDialog) -> Unit {

    override fun invoke(dialog: ErrorDialog) {
        // Progress is hidden before the state check, so the spinner is turned off even when the
        // dialog cannot be shown.
        model.setProgressBarVisibility(false)
        // Once the fragment's state is saved, the dialog is skipped rather than deferred, so this
        // error is never shown later.
        if (fragment.isStateSaved) return
        ConfirmationDialog(
            BaseContentProvider(dialog.title, dialog.msg),
            ErrorPopupButtons,
            ConfirmationDialogStyle.ERROR,
            "PAYED_PURCHASE",
            ConfirmationButtonOrientation.HORIZONTAL
        )
            .show(fragment.childFragmentManager)
    }
}
