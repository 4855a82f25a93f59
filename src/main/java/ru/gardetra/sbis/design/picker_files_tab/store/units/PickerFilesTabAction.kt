package ru.gardetra.sbis.design.picker_files_tab.store.units

/**
 * Действия, которые store выполняет при запуске.
 */
internal sealed interface PickerFilesTabAction {

    /** Открыть хранилище, если галерея недоступна. */
    data object ShowStorageIfNeed : PickerFilesTabAction
}
