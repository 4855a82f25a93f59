package ru.gardetra.sbis.design.files_picker.decl

/**
 * События вкладки файлового пикера.
 */
sealed interface SbisFilesPickerTabEvent {

    /** Закрыть пикер без выбора. */
    data object Cancel : SbisFilesPickerTabEvent
}
