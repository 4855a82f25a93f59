/*
 * Sends a confirmation dialog button press to the dialog view model found through the activity and
 * key; only the key string is stored, which keeps the callback Parcelable.
 */
package ru.gardetra.sbis.confirmation_dialog_common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обратный вызов, отправляющий результат нажатия на кнопку во view model диалога.
 */
@Parcelize
class ConfirmationButtonCallbackWithVM(val key: String) : ConfirmationButtonCallback<String>, Parcelable {

    override fun onButtonClick(confirmationDialog: SbisContainerImpl, buttonId: String) {
        // The dialog is closed before the click is reported.
        confirmationDialog.dismiss()
        // The click reaches listeners registered with the same activity and key.
        ConfirmationDialogViewModel.from(confirmationDialog.requireActivity(), key).emitBtnClick(buttonId)
    }
}
