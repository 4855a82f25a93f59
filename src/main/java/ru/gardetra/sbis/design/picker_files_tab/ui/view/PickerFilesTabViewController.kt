/*
 * Turns clicks on the tab's folder views into view events and shows each model on the view.
 * onAttach must come first: it stores the view, and until then onDiskInjected and render do
 * nothing. Disk folders are wired separately in onDiskInjected because those views are nullable
 * and exist only when disk sections are present.
 */
package ru.gardetra.sbis.design.picker_files_tab.ui.view


import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabDiskState
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabViewEvent
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabViewModel

/**
 * Логика вью вкладки файлового пикера: отдаёт нажатия событиями и показывает модель.
 */
internal class PickerFilesTabViewController : BaseMviView<PickerFilesTabViewModel, PickerFilesTabViewEvent>() {

    /**
     * Null until onAttach; later calls check it and return early.
     */
    private var view: PickerFilesTabView? = null

    /** Вью создана: подписка на нажатия папок. */
    fun onAttach(view: PickerFilesTabView) {
        this.view = view
        view.galleryFolderView.setOnClickListener { dispatch(PickerFilesTabViewEvent.OnGalleryClick) }
        view.storageFolderView.setOnClickListener { dispatch(PickerFilesTabViewEvent.OnStorageClick) }
    }

    /** Разделы диска встроены во вью: подписка на их папки и выбор. */
    fun onDiskInjected() {
        // Called before onAttach, this wires nothing, and a later call is needed for disk clicks
        // to work.
        val view = view ?: return
        view.myDiskFolderView?.setOnClickListener { dispatch(PickerFilesTabViewEvent.OnMyDiskClick) }
        view.companyDiskFolderView?.setOnClickListener { dispatch(PickerFilesTabViewEvent.OnCompanyDiskClick) }
        view.bufferFolderView?.setOnClickListener { dispatch(PickerFilesTabViewEvent.OnBufferClick) }
    }

    override fun render(model: PickerFilesTabViewModel) {
        val view = view ?: return
        view.galleryFolderView.isVisible = model.isGalleryVisible
        // The safe calls skip these updates when the view has no disk folders.
        view.companyDiskFolderView?.isVisible = model.isCompanyDiskVisible
        view.bufferFolderView?.isVisible = model.isClipboardVisible
        // Пока открыт раздел диска, список папок скрыт под его представлением.
        view.scrollableFoldersContainer.isVisible = model.diskState == null
        // The three disk picker views show one at a time: each is visible only for its own
        // diskState, and all are hidden when diskState is null.
        view.myDiskPickerView?.isVisible = model.diskState == PickerFilesTabDiskState.MY_DISK
        view.companyDiskPickerView?.isVisible = model.diskState == PickerFilesTabDiskState.COMPANY_DISK
        view.bufferPickerView?.isVisible = model.diskState == PickerFilesTabDiskState.BUFFER
        // The presence of the My Disk folder is taken as the sign that disk sections exist.
        val hasDisk = view.myDiskFolderView != null
        // The stub shows only when there is nothing to open. For example, a hidden gallery and no
        // disk give a visible stub, while either one hides it.
        view.stubView.isVisible = !model.isGalleryVisible && !hasDisk
    }

}
