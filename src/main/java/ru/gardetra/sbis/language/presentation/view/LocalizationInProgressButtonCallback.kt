/*
 * Button handler for the in-progress language dialog that dismisses the container for whichever
 * button id arrives; @Parcelize makes it Parcelable.
 */
package ru.gardetra.sbis.language.presentation.view

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

@Parcelize
internal class LocalizationInProgressButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        container.dismiss()
    }
}
