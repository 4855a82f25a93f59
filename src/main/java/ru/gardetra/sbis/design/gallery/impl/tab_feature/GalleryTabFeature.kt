/*
 * ViewModel that relays events from the gallery screen to the files picker. The screen calls
 * sendEvent, and the event passes into a shared flow that is exposed in two forms: raw
 * GalleryEvent values through events, and picker events through event. The class also supplies the
 * tab's panel item, a click action that opens GalleryFragment, and the screen config built from
 * the tab declaration.
 */
package ru.gardetra.sbis.design.gallery.impl.tab_feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeature
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryConfig
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryEvent
import ru.gardetra.sbis.design.gallery.R
import ru.gardetra.sbis.design.gallery.impl.ui.GalleryFragment
import ru.gardetra.sbis.design.tab_panel.DefaultTabPanelItem
import ru.gardetra.sbis.design.tab_panel.TabPanelItem

/**
 * Фича вкладки галереи: экран галереи отдаёт в неё свои события, вкладка - пикеру.
 *
 * @property tab декларация вкладки.
 */
internal class GalleryTabFeature(
    private val tab: SbisFilesPickerTab.Gallery
) : ViewModel(), SbisFilesPickerTabFeature<SbisFilesPickerTab.Gallery> {

    /**
     * With no replay, events emitted while nobody collects are dropped. The one extra buffer slot
     * lets an emit finish without suspending while a collector is still busy with the previous
     * event.
     */
    private val _events = MutableSharedFlow<GalleryEvent>(extraBufferCapacity = 1)

    /** События экрана галереи. */
    val events: Flow<GalleryEvent> = _events

    override val tabPanelItem: TabPanelItem = DefaultTabPanelItem(
        id = "GalleryTab",
        titleRes = R.string.design_gallery_tab_title,
        icon = SbisMobileIcon.Icon.smi_gallery
    )

    override val clickAction: SbisFilesPickerTabClickAction =
        SbisFilesPickerTabClickAction.ShowScreen { GalleryFragment.newInstance(config()) }

    /**
     * Every selection-type event becomes ForcedSelection, with single items wrapped in a
     * one-element list, and a cancel click becomes Cancel. Each branch returns a value, so
     * mapNotNull filters nothing out.
     */
    override val event: Flow<SbisFilesPickerTabEvent> = _events.mapNotNull { event ->
        when (event) {
            is GalleryEvent.OnAddButtonClick -> SbisFilesPickerTabEvent.ForcedSelection(event.selectedFiles)
            is GalleryEvent.OnCameraSnapshotSuccess -> SbisFilesPickerTabEvent.ForcedSelection(listOf(event.item))
            is GalleryEvent.OnBarcodeScannerResult -> SbisFilesPickerTabEvent.ForcedSelection(listOf(event.item))
            is GalleryEvent.OnImageCropped -> SbisFilesPickerTabEvent.ForcedSelection(listOf(event.item))
            GalleryEvent.OnCancelButtonClick -> SbisFilesPickerTabEvent.Cancel
        }
    }

    /** Передать событие экрана галереи [event]. */
    fun sendEvent(event: GalleryEvent) {
        // viewModelScope is cancelled when the ViewModel is cleared, so events sent after that are
        // never emitted.
        viewModelScope.launch { _events.emit(event) }
    }

    /** Настройки экрана галереи по декларации вкладки. */
    fun config(): GalleryConfig = GalleryConfig(
        selectionMode = tab.selectionMode,
        sizeInMBytesLimit = tab.maxFileSizeInMBytes,
        compressionStrategy = tab.compressStrategy,
        cameraType = tab.cameraType
    )
}
