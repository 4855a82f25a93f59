/*
 * Handles a button press in the save-changes dialog. YES sends SaveAndClose and NO sends
 * CloseWithoutSave to the card store, which is looked up through the dialog container for every
 * press. Any other button, such as cancel, sends nothing, and the dialog container is closed in
 * every case.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

@Parcelize
internal class ConfirmSaveChangesCallback : ConfirmationButtonCallback<ConfirmationButtonId> {
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        val store = container
            .findStore(NomenclatureCardStore::class)
            .value
        when (id) {
            ConfirmationButtonId.YES -> store.accept(NomenclatureCardStore.Intent.SaveAndClose)
            ConfirmationButtonId.NO -> store.accept(NomenclatureCardStore.Intent.CloseWithoutSave)
            else -> Unit
        }
        container.viewModel.closeContainer()
    }
}
