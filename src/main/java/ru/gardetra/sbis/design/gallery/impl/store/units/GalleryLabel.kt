/*
 * Defines the closed set of instructions the gallery store can emit: opening the camera, crop
 * screen, barcode reader or media pickers, returning picked items, showing a size-limit notice and
 * handling permissions. Because the interface is sealed, every `when` over it can be exhaustive,
 * so adding a variant forces each handler to cover it.
 */
package ru.gardetra.sbis.design.gallery.impl.store.units

import android.net.Uri
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.design.files_picker.decl.CropParams
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Инструкции
 */
internal sealed interface GalleryLabel {

    data class OpenCamera(
        val uri: Uri
    ) : GalleryLabel

    data class OpenCropImage(
        val uri: Uri,
        val outputUri: Uri,
        val cropParams: CropParams
    ) : GalleryLabel

    data class OpenBarcodeReader(
        val params: BarcodeReaderParams,
        val uri: Uri
    ) : GalleryLabel

    data class OpenSingleMediaPicker(val onlyImages: Boolean) : GalleryLabel

    /**
     * Same payload as OpenSingleMediaPicker; only the variant type tells single selection from
     * multiple selection.
     */
    data class OpenMultiplyMediaPicker(val onlyImages: Boolean) : GalleryLabel

    data class SendSnapshotResult(val item: SbisPickedItem.LocalFile): GalleryLabel

    data class SendBarcodeResult(val item: SbisPickedItem.Barcode): GalleryLabel

    data class SendCropImageResult(val item: SbisPickedItem.LocalFile): GalleryLabel

    data class SendMediaPickerResult(val items: List<SbisPickedItem.LocalFile>) : GalleryLabel

    data class ShowSizeLimitNotification(val maxSizeInMBytes: Int) : GalleryLabel

    data object CheckPermissions : GalleryLabel
    data object OpenCheckPermissionsDialog: GalleryLabel
}
