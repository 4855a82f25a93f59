package ru.gardetra.sbis.design.files_picker.decl

/**
 * События файлового пикера.
 */
sealed interface SbisFilesPickerEvent {

    /**
     * Выбраны элементы [selectedItems]; [compressImages] - нужно ли сжимать изображения.
     */
    data class OnItemsSelected(
        val selectedItems: List<SbisPickedItem>,
        val compressImages: Boolean
    ) : SbisFilesPickerEvent

    /** Пикер закрыт без выбора. */
    data object OnCancel : SbisFilesPickerEvent

    /** Ошибка выбора [throwable]. */
    data class OnError(val throwable: Throwable) : SbisFilesPickerEvent
}
