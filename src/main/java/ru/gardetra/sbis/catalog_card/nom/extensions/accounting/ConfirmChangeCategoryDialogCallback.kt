/*
 * Handles a button press in the dialog that asks to change a nomenclature's category. On YES, it
 * sends AskSyncConfigCategory to NomenclatureAccountingStore with the uuid, nomId, category and
 * sync parameters captured at construction. Every press then closes the container.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.accounting

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

@Parcelize
internal class ConfirmChangeCategoryDialogCallback(
    val uuid: UUID,
    val nomId: Long?,
    val category: CategoryModel?,
    val categorySyncParams: List<CategorySyncParams>
) : ConfirmationButtonCallback<ConfirmationButtonId> {
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        // This checks YES, not OK, and uses the constructor's categorySyncParams instead of
        // reading CategorySyncParamsStore.
        if (id == ConfirmationButtonId.YES) {
            // The store is a delegated local, so it is read through the delegate when accept is
            // called below.
            val nomAccountingStore by container.findStore<NomenclatureAccountingStore>()

            nomAccountingStore.accept(
                NomenclatureAccountingStore.Intent.AskSyncConfigCategory(
                    uuid,
                    nomId,
                    category,
                    categorySyncParams
                )
            )
        }
        // This line runs for any button id, after the intent is sent or skipped.
        container.viewModel.closeContainer()
    }
}
