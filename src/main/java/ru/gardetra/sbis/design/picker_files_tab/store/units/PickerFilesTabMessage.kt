package ru.gardetra.sbis.design.picker_files_tab.store.units

/**
 * Изменения состояния вкладки.
 */
internal sealed interface PickerFilesTabMessage {

    /** Открыт раздел диска [diskState], null - разделы закрыты. */
    data class ChangeDiskState(val diskState: PickerFilesTabDiskState?) : PickerFilesTabMessage

    /** Изменилась доступность диска компании. */
    data class ChangeCompanyDiskPermissions(val isAllowed: Boolean) : PickerFilesTabMessage
}
