/*
 * Handles a button press in the delete confirmation dialog. Only YES looks up the card store
 * through the dialog container and sends ConfirmRemove to it. The dialog container is closed after
 * any button, including NO.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

@Parcelize
internal class ConfirmDeleteCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.YES) {
            container
                .findStore(NomenclatureCardStore::class)
                .value
                .accept(NomenclatureCardStore.Intent.ConfirmRemove)
        }
        container.viewModel.closeContainer()
    }
}
