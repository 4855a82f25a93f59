package ru.gardetra.sbis.design.files_picker.decl.gallery

import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * События галереи для её владельца.
 */
sealed interface GalleryEvent {

    /** Нажата кнопка добавления выбранных файлов [selectedFiles]. */
    data class OnAddButtonClick(val selectedFiles: List<SbisPickedItem>) : GalleryEvent

    /** Нажата отмена. */
    data object OnCancelButtonClick : GalleryEvent

    /** Сделан снимок [item]. */
    data class OnCameraSnapshotSuccess(val item: SbisPickedItem.LocalFile) : GalleryEvent

    /** Сканер распознал код [item]. */
    data class OnBarcodeScannerResult(val item: SbisPickedItem.Barcode) : GalleryEvent

    /** Изображение обрезано: [item]. */
    data class OnImageCropped(val item: SbisPickedItem.LocalFile) : GalleryEvent
}
