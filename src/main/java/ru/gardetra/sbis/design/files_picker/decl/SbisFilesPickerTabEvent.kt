package ru.gardetra.sbis.design.files_picker.decl

/**
 * События вкладки файлового пикера.
 */
sealed interface SbisFilesPickerTabEvent {

    /** Закрыть пикер без выбора. */
    data object Cancel : SbisFilesPickerTabEvent

    /** Выбраны элементы [items]: пикер сразу отдаёт их и закрывается. */
    data class ForcedSelection(val items: List<SbisPickedItem>) : SbisFilesPickerTabEvent

    /** Изменились элементы [items], выбранные на вкладке. */
    data class SelectedItemsChanged(val items: List<SbisPickedItem>) : SbisFilesPickerTabEvent
}
