/*
 * Connects the tab's store to its view, its router and the optional disk sections. While the
 * fragment is started, store states are mapped to PickerFilesTabViewModel for the view, view
 * clicks become intents, and labels become router calls. Disk sources report selection, cancel and
 * company-disk permission changes straight to the store. Results from the device storage picker
 * arrive through onSelectFilesFromStorage. onBackPressed reads the current diskState to decide
 * whether a disk section or the gallery handles back.
 */
package ru.gardetra.sbis.design.picker_files_tab.ui

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.picker_files_tab.disk.PickerFilesTabDiskFolderSource
import ru.gardetra.sbis.design.picker_files_tab.disk.PickerFilesTabDiskSourceController
import ru.gardetra.sbis.design.picker_files_tab.feature.PickerFilesTabFeature
import ru.gardetra.sbis.design.picker_files_tab.store.PickerFilesTabStore
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabDiskState
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabIntent
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabLabel
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabState
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabMviView
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabViewEvent
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabViewModel
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер вкладки файлового пикера: связывает store с представлением и навигацией.
 *
 * @property componentContext фрагмент вкладки.
 * @property filesFeature фича вкладки.
 * @property diskSourceController разделы диска, null - диск недоступен.
 */
internal class PickerFilesTabController(
    private val componentContext: Fragment,
    storeFactory: PickerFilesTabStore.Factory,
    mviViewFactory: PickerFilesTabMviView.Factory,
    private val router: PickerFilesTabRouter,
    private val filesFeature: PickerFilesTabFeature,
    private val diskSourceController: PickerFilesTabDiskSourceController?
) {

    internal val store = componentContext.provideStore<PickerFilesTabStore> { storeFactory.create() }

    init {
        // With START_STOP the bindings are active only between the fragment's onStart and onStop.
        // Labels sent in the meantime wait in the store's label buffer until the binder subscribes
        // again.
        componentContext.attachBinder(mviViewFactory::create, BinderLifecycleMode.START_STOP) { view ->
            store.states.map(::stateToViewModel) bindTo view
            // View clicks reach the store only through this mapping, so a new view event also
            // needs a case in viewEventToIntent.
            view.events.map(::viewEventToIntent) bindTo store
            store.labels bindTo { handleLabel(it) }
        }
        // Disk listeners are set once, when the controller is built, outside the binder lifecycle,
        // and only when disk sections exist.
        diskSourceController?.let { disk ->
            listOf(disk.getRecentSource(), disk.getFavoritesSource(), disk.getMyDiskSource(), disk.getCompanyDiskSource(), disk.getBufferSource())
                .forEach { source -> source.setOnSelectionChangedListener { store.accept(PickerFilesTabIntent.UpdateDiskSelectedFiles(it)) } }
            // Only the three folder sections can be cancelled; recent files and favorites get no
            // cancel listener.
            listOf(disk.getMyDiskSource(), disk.getCompanyDiskSource(), disk.getBufferSource())
                .forEach { source -> source.setOnCancelListener { store.accept(PickerFilesTabIntent.CloseDisk) } }
            // The store keeps the flag, and stateToViewModel turns it into the company-disk
            // folder's visibility.
            disk.setOnCompanyDiskPermissionsListener { store.accept(PickerFilesTabIntent.UpdateCompanyDiskPermissions(it)) }
        }
    }

    /** В хранилище выбраны файлы: результат [data] с одним или несколькими адресами. */
    fun onSelectFilesFromStorage(data: Intent) {
        // A multi-file result carries clipData; a single file comes only in data.
        val clipData = data.clipData
        // For example, three picked files give three Uris, in clipData order.
        val uris: List<Uri> = if (clipData != null) {
            (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
        } else {
            // If neither is present, the list is empty, and the empty selection is still sent to
            // the store.
            listOfNotNull(data.data)
        }
        store.accept(PickerFilesTabIntent.SelectStorageFiles(uris))
    }

    /**
     * Назад: открытый раздел диска обрабатывает нажатие сам или закрывается; иначе закрывается галерея.
     */
    fun onBackPressed(): Boolean {
        // Back goes to whichever section is open. For example, with BUFFER open and the buffer
        // view not consuming back, CloseDisk is sent and true is returned.
        val source: PickerFilesTabDiskFolderSource? = when (store.state.diskState) {
            PickerFilesTabDiskState.MY_DISK -> diskSourceController?.getMyDiskSource()
            PickerFilesTabDiskState.COMPANY_DISK -> diskSourceController?.getCompanyDiskSource()
            PickerFilesTabDiskState.BUFFER -> diskSourceController?.getBufferSource()
            // With no section open, the result is whatever the router reports for closing the
            // gallery, and false when there is no gallery.
            null -> return router.navigateBack()
        }
        // A null source, as when diskState is set but there is no disk controller, also leads to
        // CloseDisk.
        if (source?.onBackPressed() != true) store.accept(PickerFilesTabIntent.CloseDisk)
        return true
    }

    /**
     * Each label becomes exactly one router call; the fragment is passed where the router needs a
     * context.
     */
    private fun handleLabel(label: PickerFilesTabLabel) {
        when (label) {
            is PickerFilesTabLabel.ShowGalleryScreen -> router.showGalleryScreen(label.galleryConfig)
            is PickerFilesTabLabel.CloseGallery -> router.closeGallery()
            is PickerFilesTabLabel.ShowStorageScreen -> router.showStorageScreen(componentContext, label.isMultiply)
            is PickerFilesTabLabel.ShowSelectionLimitMessage -> router.showSelectionLimitMessage(componentContext, label.limit)
        }
    }

    /**
     * Gallery and clipboard visibility come from the fixed tab declaration. Only company-disk
     * visibility and the open section change with state.
     */
    private fun stateToViewModel(state: PickerFilesTabState) =
        PickerFilesTabViewModel(
            isGalleryVisible = state.config.tab.isGalleryEnabled,
            isClipboardVisible = state.config.tab.isClipboardVisible,
            isCompanyDiskVisible = state.isCompanyDiskAllowed,
            diskState = state.diskState
        )

    /**
     * Each view event maps to one intent, and the when covers every event of the sealed interface.
     */
    private fun viewEventToIntent(event: PickerFilesTabViewEvent): PickerFilesTabIntent =
        when (event) {
            PickerFilesTabViewEvent.OnGalleryClick -> PickerFilesTabIntent.OpenGallery
            PickerFilesTabViewEvent.OnStorageClick -> PickerFilesTabIntent.OpenStorage
            PickerFilesTabViewEvent.OnMyDiskClick -> PickerFilesTabIntent.OpenMyDisk
            PickerFilesTabViewEvent.OnCompanyDiskClick -> PickerFilesTabIntent.OpenCompanyDisk
            PickerFilesTabViewEvent.OnBufferClick -> PickerFilesTabIntent.OpenBuffer
        }
}
