package ru.gardetra.sbis.design.files_picker.impl.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerIntent
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerLabel
import ru.gardetra.sbis.design.files_picker.impl.store.units.FilesPickerState

/**
 * Store файлового пикера.
 */
internal interface FilesPickerStore : Store<FilesPickerIntent, FilesPickerState, FilesPickerLabel>
