/*
 * Builds the whole tab layout in code: a scrollable vertical list of folder entries plus a stub,
 * with a gallery fragment container and, when disk sources are given, their picker views stacked
 * above it in the FrameLayout. Rendering and event streams are delegated to a
 * PickerFilesTabViewController, which receives this view in onAttach once the base views exist. If
 * disk sources are present, they are injected after that, and the controller is told through
 * onDiskInjected.
 */
package ru.gardetra.sbis.design.picker_files_tab.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import com.arkivanov.mvikotlin.core.rx.Disposable
import com.arkivanov.mvikotlin.core.rx.Observer
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.files_picker.impl.ui.FilesPickerFolderView
import ru.gardetra.sbis.design.picker_files_tab.R
import ru.gardetra.sbis.design.picker_files_tab.disk.PickerFilesTabDiskSourceController
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabMviView
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabViewEvent
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabViewModel
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewMode
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

/**
 * Вью вкладки файлового пикера.
 *
 */
internal class PickerFilesTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    private val controller: PickerFilesTabViewController = PickerFilesTabViewController(),
    diskSourceController: PickerFilesTabDiskSourceController? = null
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    PickerFilesTabMviView {

    val scrollableFoldersContainer: NestedScrollView
    val foldersContainer: LinearLayout
    val galleryFolderView: FilesPickerFolderView
    val storageFolderView: FilesPickerFolderView
    val stubView: StubView
    /**
     * Private, with the id the fragment's router uses as the gallery container id.
     */
    private val galleryContainer: FragmentContainerView

    // region disk
    var recentPickerView: View? = null
        private set
    var favoritesPickerView: View? = null
        private set
    var myDiskFolderView: FilesPickerFolderView? = null
        private set
    var myDiskPickerView: View? = null
        private set
    var companyDiskFolderView: FilesPickerFolderView? = null
        private set
    var companyDiskPickerView: View? = null
        private set
    var bufferFolderView: FilesPickerFolderView? = null
        private set
    var bufferPickerView: View? = null
        private set

    /**
     * Fills the disk slots in a fixed order, leaving the folder list as recent picker, favorites
     * picker, gallery, storage, stub, my disk, company disk, buffer. Recent and favorites are
     * inserted at indexes 0 and 1, so they come before the gallery and storage entries that init
     * has already added.
     */
    private fun injectDisk(diskSourceController: PickerFilesTabDiskSourceController) {
        diskSourceController.getRecentSource().let { recentSource ->
            recentPickerView = recentSource.pickerView
            // Index 0 puts the recent picker first, ahead of the gallery folder.
            foldersContainer.addView(recentSource.pickerView, 0)
        }
        diskSourceController.getFavoritesSource().let { favoritesSource ->
            favoritesPickerView = favoritesSource.pickerView
            // Index 1 lands right after the recent picker, because recent was inserted just before
            // it.
            foldersContainer.addView(favoritesSource.pickerView, 1)
        }
        diskSourceController.getMyDiskSource().let { myDiskSource ->
            myDiskFolderView = myDiskSource.folderView
            myDiskPickerView = myDiskSource.pickerView
            foldersContainer.addView(myDiskSource.folderView)
            // The picker view goes into the root FrameLayout, added after the gallery container,
            // so it is drawn above it; only the folder entry joins the scrolling list.
            addView(myDiskSource.pickerView)
        }
        diskSourceController.getCompanyDiskSource().let { companyDiskSource ->
            companyDiskFolderView = companyDiskSource.folderView
            companyDiskPickerView = companyDiskSource.pickerView
            foldersContainer.addView(companyDiskSource.folderView)
            addView(companyDiskSource.pickerView)
        }
        diskSourceController.getBufferSource().let { bufferSource ->
            bufferFolderView = bufferSource.folderView
            bufferPickerView = bufferSource.pickerView
            foldersContainer.addView(bufferSource.folderView)
            addView(bufferSource.pickerView)
        }
        // Called last, when every disk property is assigned and every disk view is added.
        controller.onDiskInjected()
    }

    /**
     * Rendering is delegated to the controller passed in the constructor, a fresh
     * PickerFilesTabViewController by default.
     */
    override fun render(model: PickerFilesTabViewModel) =
        controller.render(model)

    override fun events(observer: Observer<PickerFilesTabViewEvent>): Disposable =
        controller.events(observer)


    /**
     * This block has to stay below the disk property declarations: property initializers and init
     * blocks run in source order, so null initializers placed after it would overwrite the values
     * injectDisk assigns.
     */
    init {
        scrollableFoldersContainer = NestedScrollView(context).apply {
            id = R.id.pickerFilesTab_ScrollableFolderContainerId
        }
        foldersContainer = LinearLayout(context).apply {
            id = R.id.pickerFilesTab_FolderContainerId
            orientation = LinearLayout.VERTICAL
        }
        galleryFolderView = FilesPickerFolderView(context).apply {
            id = R.id.pickerFilesTab_GalleryFolderViewId
            setIcon(SbisMobileIcon.Icon.smi_gallery)
            setTitle(PlatformSbisString.Res(R.string.picker_files_tab_gallery_title))
        }
        storageFolderView = FilesPickerFolderView(context).apply {
            id = R.id.pickerFilesTab_StorageFolderViewId
            setIcon(SbisMobileIcon.Icon.smi_cloud)
            setTitle(PlatformSbisString.Res(R.string.picker_files_tab_storage_title))
        }
        stubView = StubView(context).apply {
            id = R.id.pickerFilesTab_StubViewId
            setContent(
                ImageStubContent(
                    StubViewCase.NO_FILES.getImageType(),
                    null,
                    R.string.picker_files_tab_stub_desc
                )
            )
            setMode(StubViewMode.BASE, false)
            // The stub starts hidden; it only becomes visible if something later changes
            // isVisible.
            isVisible = false
        }
        galleryContainer = FragmentContainerView(context).apply {
            id = R.id.pickerFilesTab_GalleryContainerId
        }
        foldersContainer.addView(galleryFolderView)
        // Called after addView, so the view already carries the LinearLayout layout params
        // generated for it.
        galleryFolderView.updateTopMargin(ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_st))
        foldersContainer.addView(storageFolderView)
        // Zero height with weight 1.0 lets the stub take whatever height the list has left over,
        // instead of its own measured height.
        foldersContainer.addView(
            stubView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1.0f
            )
        )
        scrollableFoldersContainer.addView(foldersContainer)
        val contentBottomPadding = context.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.files_picker.R.dimen.design_files_picker_content_bottom_padding
        )
        // Keeps the existing left, top and right padding and sets only the bottom one from the
        // picker dimension.
        scrollableFoldersContainer.setPadding(
            scrollableFoldersContainer.paddingLeft,
            scrollableFoldersContainer.paddingTop,
            scrollableFoldersContainer.paddingRight,
            contentBottomPadding
        )
        // With clipping off, children still draw inside the bottom padding, so the last entries
        // can scroll into that area.
        scrollableFoldersContainer.clipToPadding = false
        addView(scrollableFoldersContainer)
        // Added after the scroll container, so the gallery fragment is drawn above the folder list
        // in the FrameLayout.
        addView(galleryContainer)
        // Runs after all base child views are built and added, so every non-null view property is
        // assigned when the controller gets this view.
        controller.onAttach(this)
        // Disk views are injected only after onAttach, and only when a disk source controller was
        // passed in.
        diskSourceController?.let(::injectDisk)
    }
}
