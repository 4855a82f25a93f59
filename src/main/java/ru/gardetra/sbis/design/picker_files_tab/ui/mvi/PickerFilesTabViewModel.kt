package ru.gardetra.sbis.design.picker_files_tab.ui.mvi

import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabDiskState

/**
 * Модель представления вкладки файлового пикера.
 *
 * @property isGalleryVisible показывать ли папку галереи.
 * @property isClipboardVisible показывать ли буфер.
 * @property isCompanyDiskVisible показывать ли диск компании.
 * @property diskState открытый раздел диска, null - разделы закрыты.
 */
internal data class PickerFilesTabViewModel(
    val isGalleryVisible: Boolean,
    val isClipboardVisible: Boolean,
    val isCompanyDiskVisible: Boolean,
    val diskState: PickerFilesTabDiskState?
)
