/*
 * Handles a tap in a confirmation dialog. On YES it finds the catalog host store through the
 * container's parent fragment and sends BulkDeleteConfirmed, and any button closes the container.
 * Parcelize lets the callback be saved with the dialog.
 */
package ru.gardetra.sbis.catalog.presentation.host.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog.presentation.host.store.CatalogHostStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

@Parcelize
internal class DeleteConfirmationHandler : ConfirmationButtonCallback<ConfirmationButtonId> {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.YES) {
            // Each step is null-safe, so if the parent fragment or store is missing, the intent is
            // skipped.
            container.parentFragment
                ?.findStore(CatalogHostStore::class)
                ?.value
                ?.accept(CatalogHostStore.Intent.BulkDeleteConfirmed)
        }

        container.viewModel.closeContainer()
    }
}
