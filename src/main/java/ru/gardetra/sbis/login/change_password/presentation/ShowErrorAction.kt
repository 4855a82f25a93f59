/*
 * Shows the stored error text in an OK-only confirmation dialog with error styling when invoked
 * with a change-password fragment and a fragment manager.
 */
package ru.gardetra.sbis.login.change_password.presentation

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment

/**
 * Класс, показывающий окно с ошибкой.
 *
 * @property message текст ошибки.
 */
internal class ShowErrorAction(
    private val message: String
) : (ChangePasswordFragment, FragmentManager) -> Unit {
    /**
     * A new dialog is built on each call, so invoking the action twice shows two dialogs.
     */
    override fun invoke(fragment: ChangePasswordFragment, manager: FragmentManager) {
        // The dialog is attached through the passed manager, and its OK response goes to
        // ShowErrorOkListener.
        ConfirmationDialog.UseCase.OkDialog(
            message,
            null,
            ConfirmationDialogStyle.ERROR,
            listener = ShowErrorOkListener
        ).show(manager)
    }
}
