/*
 * Turns the files tab's startup action and user intents into store messages, one-shot labels or
 * direct calls on tabFeature, and forwards gallery events to the same places. Each handler reads
 * state.config.tab once and then shows the gallery or storage screen, changes the open disk or the
 * company-disk permission, or passes picked items to the feature. Every dispatch and publish goes
 * through inMain, which launches a coroutine on Dispatchers.Main in the executor's scope. So they
 * take effect after the calling method has returned. Gallery events are collected in that same
 * scope from construction on.
 */
package ru.gardetra.sbis.design.picker_files_tab.store

import android.net.Uri

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.files_picker.decl.GalleryCompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.GallerySelectionMode
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryComponent
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryConfig
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryEvent
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryMode
import ru.gardetra.sbis.design.picker_files_tab.feature.PickerFilesTabFeature
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabAction
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabDiskState
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabIntent
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabLabel
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabMessage
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabState
import ru.gardetra.sbis.design.picker_files_tab.utils.mapUrisToPickedItems

/**
 * Executor для [PickerFilesTabFeature].
 *@param galleryComponent - GalleryComponent
 */
internal class PickerFilesTabExecutor(
    private val tabFeature: PickerFilesTabFeature,
    galleryComponent: GalleryComponent?,
) : CoroutineExecutor<PickerFilesTabIntent, PickerFilesTabAction, PickerFilesTabState, PickerFilesTabMessage, PickerFilesTabLabel>() {

    /**
     * The storage screen opens at startup only when the tab has the gallery disabled. With the
     * gallery enabled, this action does nothing and waits for an explicit intent.
     */
    override fun executeAction(action: PickerFilesTabAction) {
        val getState = ::state
        val state = getState()
        when (action) {
            PickerFilesTabAction.ShowStorageIfNeed -> {
                if (!state.config.tab.isGalleryEnabled) {
                    openStorage(state.config.tab)
                }
            }
        }
    }

    override fun executeIntent(intent: PickerFilesTabIntent) {
        val getState = ::state
        val state = getState()
        when (intent) {
            is PickerFilesTabIntent.OpenGallery -> openGallery(state.config.tab)
            is PickerFilesTabIntent.OpenStorage -> openStorage(state.config.tab)
            is PickerFilesTabIntent.SelectStorageFiles -> {
                // The whole URI list is checked against the tab's limit before anything is
                // selected.
                selectStorageFiles(intent.uris, state.config.tab)
            }
            is PickerFilesTabIntent.UpdateDiskSelectedFiles -> {
                updateDiskSelectedFiles(intent.selectedFiles)
            }
            is PickerFilesTabIntent.UpdateCompanyDiskPermissions -> {
                updateCompanyDiskPermissions(intent.isAllowed)
            }
            is PickerFilesTabIntent.CloseDisk -> {
                // A null disk state means no disk, my disk, company disk or buffer, is shown.
                changeDiskState(null)
            }
            is PickerFilesTabIntent.OpenMyDisk -> {
                changeDiskState(PickerFilesTabDiskState.MY_DISK)
            }
            is PickerFilesTabIntent.OpenCompanyDisk -> {
                changeDiskState(PickerFilesTabDiskState.COMPANY_DISK)
            }
            is PickerFilesTabIntent.OpenBuffer -> {
                changeDiskState(PickerFilesTabDiskState.BUFFER)
            }
        }
    }

    /**
     * Gallery events are subscribed only when a component was supplied. The collection runs in the
     * executor's scope, so it lasts as long as that scope.
     */
    init {
        // Подписываемся на события Gallery Component
        galleryComponent
            ?.events
            ?.onEach { onGalleryEvent(it) }
            ?.launchIn(scope)
    }

    private fun changeDiskState(diskState: PickerFilesTabDiskState?) {
        safeDispatch(PickerFilesTabMessage.ChangeDiskState(diskState))
    }

    // Выполняет блок на главном потоке
    private fun inMain(block: () -> Unit) {
        // The block is always queued as a new coroutine, even when the caller is already on the
        // main thread. So state changes and labels never happen synchronously inside
        // executeIntent.
        scope.launch(Dispatchers.Main) { block() }
    }

    private fun onGalleryEvent(event: GalleryEvent) {
        when (event) {
            is GalleryEvent.OnAddButtonClick -> {
                // The gallery's own selection is sent straight to the feature, without the size
                // check that selectStorageFiles applies. Gallery events other than add and cancel
                // are ignored.
                tabFeature.onForcedSelection(event.selectedFiles)
            }
            is GalleryEvent.OnCancelButtonClick -> {
                safePublish(PickerFilesTabLabel.CloseGallery)
            }
            else -> Unit
        }
    }

    private fun openGallery(tab: SbisFilesPickerTab.Files) {
        // A limit of exactly 1 gives single selection with the tab's crop parameters. Any other
        // value, for example 5, gives Multiple(5).
        val mode = if (tab.filesSelectionLimit == 1) {
            GallerySelectionMode.Single(tab.cropParams)
        } else {
            GallerySelectionMode.Multiple(tab.filesSelectionLimit)
        }

        val galleryConfig = GalleryConfig(
            mode = GalleryMode.ByAlbums(),
            selectionMode = mode,
            sizeInMBytesLimit = tab.fileSizeInMBytesLimit,
            withFileFormats = false,
            compressionStrategy = GalleryCompressStrategy.Fixed(false),
        )

        safePublish(PickerFilesTabLabel.ShowGalleryScreen(galleryConfig))
    }

    /**
     * isMultiply is true only when the limit is above 1, so a limit of 1 or 0 asks for single-file
     * picking.
     */
    private fun openStorage(tab: SbisFilesPickerTab.Files) {
        safePublish(PickerFilesTabLabel.ShowStorageScreen(
            isMultiply = tab.filesSelectionLimit > 1
        ))
    }

    private fun safeDispatch(message: PickerFilesTabMessage) {
        inMain { dispatch(message) }
    }

    private fun safePublish(label: PickerFilesTabLabel) {
        inMain { publish(label) }
    }

    private fun selectStorageFiles(uris: List<Uri>, tab: SbisFilesPickerTab.Files) {
        // With a limit of 3 and 4 URIs, only the limit message is published and nothing is
        // selected. With 3 or fewer URIs, including an empty list, the URIs are mapped and
        // forwarded.
        if (uris.size > tab.filesSelectionLimit) {
            safePublish(PickerFilesTabLabel.ShowSelectionLimitMessage(tab.filesSelectionLimit))
        } else {
            tabFeature.onForcedSelection(uris.mapUrisToPickedItems())
        }
    }

    private fun updateCompanyDiskPermissions(isAllowed: Boolean) {
        safeDispatch(PickerFilesTabMessage.ChangeCompanyDiskPermissions(isAllowed))
    }

    private fun updateDiskSelectedFiles(selectedFiles: List<SbisPickedItem.DiskDocument>) {
        // Disk selections are reported to the feature directly and do not pass through the store's
        // state.
        tabFeature.onSelectedPickedItemsChanged(selectedFiles)
    }

    /**
     * The factory is a function with no arguments that builds a new executor each time it is
     * called.
     */
    interface Factory : () -> PickerFilesTabExecutor

}
