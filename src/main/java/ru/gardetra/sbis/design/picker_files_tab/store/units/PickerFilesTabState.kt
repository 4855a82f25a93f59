package ru.gardetra.sbis.design.picker_files_tab.store.units

import ru.gardetra.sbis.design.picker_files_tab.ui.PickerFilesTabConfig

/**
 * Состояние вкладки файлового пикера.
 *
 * @property config настройки вкладки.
 * @property diskState открытый раздел диска, null - разделы диска закрыты.
 * @property isCompanyDiskAllowed доступен ли диск компании.
 */
internal data class PickerFilesTabState(
    val config: PickerFilesTabConfig,
    val diskState: PickerFilesTabDiskState?,
    val isCompanyDiskAllowed: Boolean
)
