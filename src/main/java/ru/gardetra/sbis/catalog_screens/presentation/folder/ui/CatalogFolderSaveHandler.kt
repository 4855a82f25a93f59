/*
 * Turns the buttons of the save-changes dialog into store intents: yes asks to save, no asks to
 * close without saving, and any other button sends nothing. The store is looked up from the dialog
 * container's parent fragment, and the container is closed after every click.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_screens.presentation.folder.store.CatalogFolderStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Обработчик [ConfirmationButtonCallback]
 */
@Parcelize
internal class CatalogFolderSaveHandler : ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(
        container: SbisContainerImpl,
        buttonId: ConfirmationButtonId
    ) {
        // If the container has no parent fragment, or no store is found there, no intent is sent.
        container.parentFragment?.findStore(CatalogFolderStore::class)?.let { store ->
            when(buttonId) {
                ConfirmationButtonId.YES -> store.value.accept(CatalogFolderStore.Intent.ClickSave)
                ConfirmationButtonId.NO -> store.value.accept(CatalogFolderStore.Intent.CloseWoSave)
                else -> { /** no_op */}
            }
        }
        container.viewModel.closeContainer()
    }
}
