package ru.gardetra.sbis.catalog_card.nom.extensions.related

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.extensions.related.store.NomenclatureRelatedStore
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore
import java.util.UUID

/**
 * Коллбэк результата диалогового окна с подтверждением удаления товара.
 *
 * @property uuid - идентификатор товара.
 * @property storeKey - значение, для поиска хранилища.
 */
@Parcelize
internal class ConfirmDeleteProductDialogCallback(
    val uuid: UUID,
    val storeKey: String,
) : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {
    /**
     * При нажатии на кнопку диалога.
     *
     * @param container - конейнер диалога.
     * @param result - результат.
     */
    override fun onButtonClick(container: SbisContainerImpl, result: ConfirmationButtonId) {
        // Only YES deletes. Any other result just closes the dialog.
        if (result == ConfirmationButtonId.YES) {
            // The callback is parcelled, so it keeps only the key and looks the store up at click
            // time.
            val store = container.findStore<NomenclatureRelatedStore>(storeKey).value
            store.accept(NomenclatureRelatedStore.Intent.ConfirmDeleteProduct(uuid))
        }

        // Runs for every result, including after a deletion.
        container.viewModel.closeContainer()
    }
}
