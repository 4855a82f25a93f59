package ru.gardetra.sbis.design.picker_files_tab.store.units

import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryConfig

/**
 * Label - действие однократного характера.
 */
internal sealed interface PickerFilesTabLabel {

    /**
     * Показать экран галереи
     */
    data class ShowGalleryScreen(val galleryConfig: GalleryConfig) : PickerFilesTabLabel

    /**
     * Закрыть галерею
     */
    object CloseGallery : PickerFilesTabLabel

    /**
     * Открыть хранилище
     */
    data class ShowStorageScreen(
        val isMultiply: Boolean,
    ) : PickerFilesTabLabel

    /**
     * Превышен лимит выбора файлов из хранилища
     */
    data class ShowSelectionLimitMessage(
        val limit: Int,
    ) : PickerFilesTabLabel
}
