/*
 * Handles a button press in the category sync confirmation dialog. On OK, it reads the current
 * sync parameters from CategorySyncParamsStore and sends them to NomenclatureAccountingStore as
 * ConfirmChangeCategory, together with the uuid, nomId and category. Any button then closes the
 * container.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.accounting

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.extensions.accounting.store.NomenclatureAccountingStore
import ru.gardetra.sbis.catalog_card.nom.view.category_sync_params_dialog.CategorySyncParamsStore
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Parcelize lets the callback and its uuid, nomId and category fields be written to a Parcel.
 */
@Parcelize
internal class ConfirmCategorySyncDialogCallback(
    val uuid: UUID,
    val nomId: Long?,
    val category: CategoryModel?
) : ConfirmationButtonCallback<ConfirmationButtonId> {
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.OK) {
            // The sync parameters come from the store's state at click time, not from the
            // constructor.
            val categorySyncParamsStore = container.findStore<CategorySyncParamsStore>().value
            val nomAccountingStore = container.findStore<NomenclatureAccountingStore>().value

            // The uuid, nomId and category are passed through unchanged, and nomId and category
            // may be null.
            nomAccountingStore.accept(
                NomenclatureAccountingStore.Intent.ConfirmChangeCategory(
                    uuid,
                    nomId,
                    category,
                    categorySyncParamsStore.state.categorySyncParams
                )
            )
        }
        // This line runs for every button id, so the container closes whether or not the intent
        // was sent.
        container.viewModel.closeContainer()
    }
}
