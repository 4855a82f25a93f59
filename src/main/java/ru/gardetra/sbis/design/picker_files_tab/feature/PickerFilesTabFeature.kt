/*
 * Exposes the files tab to the picker as a ViewModel made of three parts: a tab-panel item, a
 * click action that opens the tab screen, and a stream of events. The tab screen is built from the
 * same declaration passed to the constructor, wrapped in PickerFilesTabConfig. Selection changes
 * reach the picker through onForcedSelection and onSelectedPickedItemsChanged. Both emit into one
 * shared flow that the picker reads through event.
 */
package ru.gardetra.sbis.design.picker_files_tab.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.picker_files_tab.R
import ru.gardetra.sbis.design.picker_files_tab.ui.PickerFilesTabConfig
import ru.gardetra.sbis.design.picker_files_tab.ui.PickerFilesTabFragment
import ru.gardetra.sbis.design.tab_panel.DefaultTabPanelItem
import ru.gardetra.sbis.design.tab_panel.TabPanelItem

/**
 * Фича вкладки файлов файлового пикера.
 *
 * @property tab декларация вкладки.
 */
internal class PickerFilesTabFeature(
    private val tab: SbisFilesPickerTab.Files
) : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.Files> {

    override val tabPanelItem: TabPanelItem = DefaultTabPanelItem(
        id = "PickerFilesTab",
        titleRes = R.string.picker_files_tab_title,
        icon = SbisMobileIcon.Icon.smi_attach
    )

    /**
     * The lambda builds a new fragment with a fresh config each time the action invokes it.
     */
    override val clickAction: SbisFilesPickerTabClickAction =
        SbisFilesPickerTabClickAction.ShowScreen { PickerFilesTabFragment.newInstance(PickerFilesTabConfig(tab)) }

    /**
     * Replay is zero, so an event emitted while nobody collects is lost. The one extra buffer slot
     * lets a single emission complete without waiting for a slow collector.
     */
    private val _event = MutableSharedFlow<SbisFilesPickerTabEvent>(extraBufferCapacity = 1)

    /**
     * Read-only view of the same flow, so only this class can emit.
     */
    override val event: Flow<SbisFilesPickerTabEvent> = _event

    /** Выбраны [items]: пикер отдаёт их сразу. */
    fun onForcedSelection(items: List<SbisPickedItem>) {
        // emit suspends, so it runs in a coroutine of viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { _event.emit(SbisFilesPickerTabEvent.ForcedSelection(items)) }
    }

    /** Изменились выбранные на вкладке [items]. */
    fun onSelectedPickedItemsChanged(items: List<SbisPickedItem>) {
        // Same path as a forced selection but with a different event type, so the picker can tell
        // the two apart.
        viewModelScope.launch { _event.emit(SbisFilesPickerTabEvent.SelectedItemsChanged(items)) }
    }
}
