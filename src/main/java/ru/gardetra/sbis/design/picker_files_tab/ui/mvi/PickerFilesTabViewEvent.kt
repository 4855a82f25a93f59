package ru.gardetra.sbis.design.picker_files_tab.ui.mvi

/**
 * События представления вкладки файлового пикера.
 */
internal sealed interface PickerFilesTabViewEvent {

    /** Нажата папка галереи. */
    data object OnGalleryClick : PickerFilesTabViewEvent

    /** Нажата папка хранилища. */
    data object OnStorageClick : PickerFilesTabViewEvent

    /** Нажата папка "Мой диск". */
    data object OnMyDiskClick : PickerFilesTabViewEvent

    /** Нажата папка диска компании. */
    data object OnCompanyDiskClick : PickerFilesTabViewEvent

    /** Нажата папка буфера. */
    data object OnBufferClick : PickerFilesTabViewEvent
}
