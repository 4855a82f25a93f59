/*
 * Fragment that shows attachments as cards and also serves as its own presenter view. Its args
 * come from newInstance and supply the preview settings for the Dagger-built presenter and the
 * component key for attaching to a host. Data from the presenter always replaces the adapter's
 * whole list. Fine-grained notifications are ignored and paging progress is never shown. Scroll
 * events go back to the presenter as a visible range plus a horizontal offset, and opening the
 * full list starts a separate activity that reuses the current attachments.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerFragment
import ru.gardetra.sbis.attachments.attachment_list.card.di.DaggerAttachmentCardListViewerDIComponent
import ru.gardetra.sbis.attachments.attachment_list.viewer.AttachmentListViewerActivity
import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewerConfig
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListAdapter
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.prepareAttachmentItemsForComposite
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

internal class AttachmentCardListViewerFragment :
    AttachmentListViewerFragment<AttachmentCardListViewerView, AttachmentCardListAdapter, AttachmentCardListView>(),
    AttachmentCardListViewer, AttachmentCardListViewerView {

    /**
     * Read lazily from the bundle stored by newInstance; requireNotNull throws if the fragment was
     * created without those arguments.
     */
    private val args: AttachmentCardListViewerArgs by lazy {
        requireNotNull(arguments?.getParcelableUniversally(ARGS_KEY, AttachmentCardListViewerArgs::class.java))
    }

    override val adapter = AttachmentCardListAdapter()

    /**
     * Created once per fragment, so every call to asAttachmentSection wraps the same section.
     */
    private val attachmentSection: AttachmentSection by lazy { AttachmentSection(this) }

    /**
     * When no options are given, the default enables custom side padding.
     */
    override fun asAttachmentSection(options: Options?): BindingItem<*> =
        BindingItem(
            attachmentSection,
            R.layout.attachments_section,
            attachmentSection,
            options ?: Options(customSidePadding = true)
        )

    override fun attachToAndroidComponent(androidComponent: AndroidComponent) {
        attachToAndroidComponent(androidComponent, args.componentKey)
    }

    /**
     * If the base class returns no view, the fragment still calls attachViewToPresenter before
     * returning null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState) ?: run {
            attachViewToPresenter()
            null
        }
    }

    override fun setAttachmentListView(view: AttachmentCardListView?) {
        attachmentsListView = view
    }

    override fun getPresenterView(): AttachmentCardListViewerView = this

    /**
     * Only handlers still unset get the presenter, so handlers assigned earlier are kept.
     */
    override fun initNewListView(listView: AttachmentCardListView) {
        super.initNewListView(listView)
        listView.apply {
            if (clickHandler == null) clickHandler = presenter
            if (actionClickHandler == null) actionClickHandler = presenter
            if (uploadActionClickHandler == null) uploadActionClickHandler = presenter
        }
    }

    /**
     * Copies binding variables from the new list view's adapter onto this fragment's own adapter.
     */
    override fun applyNewListViewAdapterBindingVars(newListViewAdapter: AttachmentCardListAdapter) {
        super.applyNewListViewAdapterBindingVars(newListViewAdapter)
        newListViewAdapter.setBindingVarsToOther(adapter)
    }

    /**
     * Always passes false, so older-page progress is never shown whatever isLoading says.
     */
    override fun showOlderLoadingProgress(isLoading: Boolean) {
        super.showOlderLoadingProgress(false)
    }

    override fun showNewerLoadingProgress(isLoading: Boolean) {
        super.showNewerLoadingProgress(false)
    }

    /**
     * Offset is ignored: the full list, prepared by prepareAttachmentItemsForComposite, is always
     * set at position 0, and null is passed on as null.
     */
    override fun updateDataList(dataList: List<AttachmentVM>?, offset: Int) {
        adapter.setData(dataList?.let { prepareAttachmentItemsForComposite(it) }, 0)
    }

    override fun updateDataListWithoutNotification(dataList: List<AttachmentVM>?, offset: Int) {
        updateDataList(dataList, offset)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Range notifications are no-ops because every data update replaces the adapter's full list.
     */
    override fun notifyItemsInserted(startPosition: Int, newItemsCount: Int) = Unit

    override fun notifyItemsChanged(startPosition: Int, changedItemsCount: Int) = Unit

    override fun notifyItemsChanged(startPosition: Int, changedItemsCount: Int, payload: Any?) = Unit

    override fun notifyItemsRemoved(startPosition: Int, removedItemsCount: Int) = Unit

    /**
     * useExistingAttachments = true makes the opened viewer start from the attachments already
     * loaded.
     */
    override fun showAttachmentListViewer(listComponentConfig: DefAttachmentListComponentConfig) {
        startActivity(
            AttachmentListViewerActivity.newAttachmentListViewerIntent(
                requireContext(),
                AttachmentListViewerConfig(
                    listComponentConfig,
                    useExistingAttachments = true
                )
            )
        )
    }

    /**
     * The cast assumes the presenter came from createPresenter; it forwards horizontal scroll, the
     * first and last visible positions and the horizontal scroll offset.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        (presenter as AttachmentCardListViewerPresenter).onScroll(
            dx = dx,
            firstVisibleItem = RecyclerViewExt.findFirstVisibleItemPosition(recyclerView),
            lastVisibleItem = RecyclerViewExt.findLastVisibleItemPosition(recyclerView),
            xOffset = recyclerView.computeHorizontalScrollOffset()
        )
    }

    /**
     * Builds a new component on each call, using the plugin's shared attachments component and the
     * preview settings from args.
     */
    override fun createPresenter(): AttachmentCardListViewerPresenter =
        DaggerAttachmentCardListViewerDIComponent.builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .previewSettings(args.previewSettings)
            .build()
            .attachmentCardListViewerPresenter()

    companion object {

        private const val ARGS_KEY = "AttachmentCardListViewer.ARGS"

        // Stores the args under ARGS_KEY, which is the bundle entry the lazy args property reads
        // later.
        fun newInstance(v2Args: AttachmentCardListViewerArgs): AttachmentCardListViewer {
            val instance = AttachmentCardListViewerFragment()
            instance.arguments = Bundle().apply { putParcelable(ARGS_KEY, v2Args) }
            return instance
        }
    }

}
