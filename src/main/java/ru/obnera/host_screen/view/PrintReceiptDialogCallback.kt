/*
 * Parcelable confirmation-dialog callback that runs a stored action when YES is pressed and
 * dismisses the dialog on every button. The action lives in one static weak reference shared by
 * all instances and set by create, so the latest create call wins and a parcelled instance carries
 * no state of its own.
 */
package ru.obnera.host_screen.view

import android.os.Parcelable
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

@Parcelize
internal class PrintReceiptDialogCallback : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

    override fun onButtonClick(
        container: SbisContainerImpl,
        id: ConfirmationButtonId
    ) {
        if (id == ConfirmationButtonId.YES) {
            yesCallbackRef.get()?.invoke()
        }
        container.dismiss()
    }

    companion object {

        fun create(onYes: () -> Unit): PrintReceiptDialogCallback {
            // This replaces the action for every existing instance; once the lambda is
            // garbage-collected, YES only dismisses.
            yesCallbackRef = WeakReference(onYes)
            return PrintReceiptDialogCallback()
        }

        // Действие по кнопке «Да», хранится по слабой ссылке вне парселизуемого состояния.
        private var yesCallbackRef: WeakReference<(() -> Unit)?> = WeakReference(null)
    }
}
