/*
 * Which disk section is open; the state holds null when none is.
 */
package ru.gardetra.sbis.design.picker_files_tab.store.units

/**
 * Открытый раздел диска.
 */
internal enum class PickerFilesTabDiskState {
    MY_DISK,
    COMPANY_DISK,
    BUFFER
}
