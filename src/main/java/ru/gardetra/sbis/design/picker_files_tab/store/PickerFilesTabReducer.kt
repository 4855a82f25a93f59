/*
 * Applies store messages to the tab state, each one producing a new copy of the state.
 */
package ru.gardetra.sbis.design.picker_files_tab.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabMessage
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabState

/**
 * Reducer вкладки файлового пикера.
 */
internal class PickerFilesTabReducer : Reducer<PickerFilesTabState, PickerFilesTabMessage> {

    /**
     * Each branch replaces one field and keeps config and the other field. Because the interface
     * is sealed, a new message type needs a branch here before it compiles.
     */
    override fun PickerFilesTabState.reduce(msg: PickerFilesTabMessage): PickerFilesTabState =
        when (msg) {
            is PickerFilesTabMessage.ChangeDiskState -> copy(diskState = msg.diskState)
            is PickerFilesTabMessage.ChangeCompanyDiskPermissions -> copy(isCompanyDiskAllowed = msg.isAllowed)
        }
}
