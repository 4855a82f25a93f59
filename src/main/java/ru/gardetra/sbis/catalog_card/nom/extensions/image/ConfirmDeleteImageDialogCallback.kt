/*
 * Handles the user's answer in the photo deletion confirmation dialog. On YES it finds the images
 * store through the container and sends it a ConfirmDeleteImage intent with the image given at
 * construction.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.extensions.image.store.NomenclatureImagesStore
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Реализация [ConfirmationButtonCallback] для обработки ответа пользователя в диалоге подтверждения удаления фото
 * В результате вызывает [NomenclatureImagesStore.Intent.ConfirmDeleteImage]
 *
 * @property image метаинформация об удаляемом изображении
 */
@Parcelize
internal class ConfirmDeleteImageDialogCallback(val image: ImageInfo) : ConfirmationButtonCallback<ConfirmationButtonId>,
                                                                           Parcelable {

    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        if (id == ConfirmationButtonId.YES) {
            val store = container.findStore(NomenclatureImagesStore::class).value
            store.accept(NomenclatureImagesStore.Intent.ConfirmDeleteImage(image))
        }
        // This runs for every button id, so NO or any other answer only dismisses the dialog and
        // leaves the store untouched.
        container.viewModel.closeContainer()
    }
}
