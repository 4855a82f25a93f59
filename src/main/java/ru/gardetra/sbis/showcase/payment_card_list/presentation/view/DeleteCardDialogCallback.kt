/*
 * Parcelable confirmation callback for deleting a card. It runs the stored action only when the
 * YES button is pressed, and it dismisses the container after any button, including YES.
 */
package ru.gardetra.sbis.showcase.payment_card_list.presentation.view

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

@Parcelize
internal class DeleteCardDialogCallback(
    private val actionOnYes: () -> Unit
) : ConfirmationButtonCallback<ConfirmationButtonId>  {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        when (id) {
            ConfirmationButtonId.YES -> actionOnYes()
            else -> null
        }
        container.dismiss()
    }
}
