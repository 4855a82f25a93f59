/*
 * Base fragment that passes every AttachmentListViewer setting and query to a lazily built
 * presenter and also acts as that presenter's view. Because the presenter exists from first
 * access, settings can reach it before any view does. The view is handed over through
 * attachViewToPresenter and taken back in onDestroyView, with isViewAttached guarding both.
 * Toasts, dialogs, details, the slider and the files picker take their context and fragment
 * manager from this fragment when possible, otherwise from the component set by
 * attachToAndroidComponent. They are skipped silently when neither is available. Most view
 * callbacks do nothing here and are left to subclasses to override.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.decl.action.AttachmentAppliedBindParams
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentPickerConfig
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.v2.ui.AttachmentDetailsFragmentV2
import ru.gardetra.sbis.attachments.models.AttachmentStubRequiredModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Базовый фрагмент списка прикреплённых вложений: держит презентер, передаёт ему настройки
 * [AttachmentListViewer] и показывает то, что просит презентер.
 *
 * Фрагмент может не иметь собственной вью: тогда список [LIST_VIEW] приходит из чужой разметки
 * (секции), а диалоги и пикер открываются в компоненте, к которому привязан список
 * ([attachToAndroidComponent]).
 *
 * @param VIEW вью презентера.
 * @param ADAPTER адаптер списка.
 * @param LIST_VIEW список вложений.
 */
abstract class AttachmentListViewerFragment<
    VIEW : AttachmentListViewerView<AttachmentVM>,
    ADAPTER : RecyclerView.Adapter<*>,
    LIST_VIEW : RecyclerView
    > : Fragment(), AttachmentListViewer, AttachmentListViewerView<AttachmentVM> {

    /** Адаптер с данными списка. */
    abstract val adapter: ADAPTER

    /** Показанный список вложений. */
    protected var attachmentsListView: LIST_VIEW? = null

    /** Презентер создаётся при первом обращении, так что настройки можно задавать до показа. */
    protected val presenter: AttachmentListViewerPresenter<VIEW> by lazy { createPresenter() }

    // Fallback host, used when the fragment has no context or is not added. It stays null until
    // attachToAndroidComponent is called.
    private var androidComponent: AndroidComponent? = null
    private var componentKey: String? = null
    // True from the moment the view is handed to the presenter until it is taken back. This lets
    // attachView and detachView each run once per cycle.
    private var isViewAttached = false

    abstract fun createPresenter(): AttachmentListViewerPresenter<VIEW>

    abstract fun getPresenterView(): VIEW

    abstract fun setAttachmentListView(view: LIST_VIEW?)

    /**
     * Привязать список к компоненту [androidComponent] с ключом [key]: в нём открываются диалоги,
     * пикер и просмотр вложений, пока у фрагмента нет своей вью.
     */
    fun attachToAndroidComponent(androidComponent: AndroidComponent, key: String) {
        this.androidComponent = androidComponent
        this.componentKey = key
    }

    /** Передать презентеру вью, если она ещё не передана. */
    fun attachViewToPresenter() {
        // Repeat calls do nothing until onDestroyView clears the flag, so the presenter never gets
        // a second attachView without a detachView in between.
        if (!isViewAttached) {
            isViewAttached = true
            presenter.attachView(getPresenterView())
        }
    }

    /**
     * Подготовить новый список: привязки, заданные его адаптеру, переходят в адаптер фрагмента,
     * который и показывает данные.
     */
    open fun initNewListView(listView: LIST_VIEW) {
        // If the incoming list already has an adapter other than the fragment's own, its bindings
        // are passed to applyNewListViewAdapterBindingVars before it is replaced. A null adapter,
        // or the fragment's own adapter, skips this step.
        @Suppress("UNCHECKED_CAST")
        (listView.adapter as? ADAPTER)?.takeIf { it !== adapter }?.let(::applyNewListViewAdapterBindingVars)
        // The swap happens after the copy, because the incoming adapter reference is gone once it
        // is replaced.
        listView.adapter = adapter
        // Every call registers one more listener, which forwards scroll deltas to the overridable
        // onScrolled.
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@AttachmentListViewerFragment.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /** Перенести привязки адаптера нового списка [newListViewAdapter]. */
    open fun applyNewListViewAdapterBindingVars(newListViewAdapter: ADAPTER) = Unit

    /** Список прокручен на [dx], [dy]. */
    open fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pending required-attachment state into the presenter, building the
        // presenter here if nothing used it earlier. A first start has no bundle and skips this.
        savedInstanceState
            ?.getParcelableUniversally(SAVED_STATE_KEY, AttachmentListViewerSavedState::class.java)
            ?.let(presenter::applySavedState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the fixed key that onCreate reads back.
        outState.putParcelable(SAVED_STATE_KEY, presenter.savedState)
    }

    override fun onDestroyView() {
        // The detach runs before super.onDestroyView. Clearing the flag lets attachViewToPresenter
        // attach the view again once a new one exists.
        if (isViewAttached) {
            isViewAttached = false
            presenter.detachView()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Touching presenter here builds it if it was never used, and then destroys it.
        presenter.onDestroy()
        super.onDestroy()
    }

    // region AttachmentListViewer
    override val attachments: List<AttachmentVM>
        get() = presenter.attachments

    override val barcodes: Flow<Barcode>
        get() = presenter.barcodes

    override fun refresh(onlyFromCache: Boolean) = presenter.refresh(onlyFromCache)

    override fun startAddAttachmentProcess() = presenter.onBottomMenuClick()

    override fun startAddRequiredAttachmentProcess(stubRequiredModel: AttachmentStubRequiredModel, option: MediaOption) =
        presenter.startAddRequiredAttachmentProcess(stubRequiredModel, option)

    // setAllowedActions and setAllowedActionsQuiet differ only in the flag passed to the
    // presenter: true here, false in the quiet variant.
    override fun setAllowedActions(allowedActions: Set<AttachmentActionType>?) =
        presenter.setAllowedActions(allowedActions, true)

    override fun setAllowedActionsQuiet(allowedActions: Set<AttachmentActionType>?) =
        presenter.setAllowedActions(allowedActions, false)

    @Deprecated(message = "Устарел, использовать метод setPickerConfig()")
    override fun setAllowedAddOptions(allowedOptions: Set<MediaOption>) = presenter.setAllowedAddOptions(allowedOptions)

    override fun setAttachmentDetailsAppliedActions(actions: List<AttachmentDetailsAppliedAction>) =
        presenter.setAttachmentDetailsAppliedActions(actions)

    override fun setCatalogParams(catalogParams: CatalogParams) = presenter.setCatalogParams(catalogParams)

    override fun setAppliedFilterParams(params: AppliedFilterParams?) = presenter.setAppliedFilterParams(params)

    override fun setAppliedBindParams(appliedBindParams: AttachmentAppliedBindParams?) =
        presenter.setAppliedBindParams(appliedBindParams)

    override fun setPickerConfig(pickerConfig: AttachmentPickerConfig?) = presenter.setPickerConfig(pickerConfig)

    override fun setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable: Boolean) =
        presenter.setRequestAccessFeatureAvailability(isRequestAccessFeatureAvailable)

    override fun attachmentListStateEvents(): Observable<AttachmentListState> = presenter.attachmentListStateEvents()

    // Read from a subject held by AttachmentsPlugin rather than from this fragment's presenter.
    override fun attachmentAppliedActionClickEvents(): Observable<AttachmentAppliedActionClickEvent> =
        AttachmentsPlugin.appliedActionClickEventSubject.attachmentAppliedActionClickEvents()
    // endregion

    // region AttachmentListViewerView
    override fun showOlderLoadingProgress(show: Boolean) = Unit

    override fun showNewerLoadingProgress(show: Boolean) = Unit

    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun ignoreProgress(ignore: Boolean) = Unit

    override fun showMessageInEmptyView(@StringRes messageTextId: Int) = Unit

    override fun showMessageInEmptyView(@StringRes messageTextId: Int, @StringRes detailTextId: Int) = Unit

    override fun hideInformationView() = Unit

    // Does nothing while attachmentsListView is null.
    override fun scrollToPosition(position: Int) {
        attachmentsListView?.scrollToPosition(position)
    }

    override fun updateListViewState() = Unit

    override fun resetUiState() = Unit

    override fun showControls() = Unit

    override fun hideControls() = Unit

    override fun showError(@StringRes errorMessageRes: Int) {
        // The resource text is resolved here and shown as a short toast through the String
        // overload.
        hostContext()?.let { showError(it.getString(errorMessageRes)) }
    }

    override fun showError(message: String) {
        hostContext()?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun showCancelAddingConfirmationDialog(message: String) {
        // Without a host context, no dialog appears and onCancelAddingConfirmed is never called.
        // The negative button just closes the dialog.
        val context = hostContext() ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.onCancelAddingConfirmed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun showAttachmentDetails(args: AttachmentDetailsArgs) {
        // Uses the child fragment manager when the fragment is added, otherwise the component's
        // manager. With neither available, nothing is shown.
        hostFragmentManager()?.let { AttachmentDetailsFragmentV2.show(it, args) }
    }

    override fun showAttachmentsViewer(args: ViewerSliderArgs) {
        val context = hostContext() ?: return
        // The slider opens as an activity from whichever host context is found, with the intent
        // built by the plugin's factory.
        context.startActivity(AttachmentsPlugin.viewerSliderIntentFactory.get().createViewerSliderIntent(context, args))
    }

    override fun showFilesPicker(tabs: Set<SbisFilesPickerTab>) {
        val fragmentManager = hostFragmentManager() ?: return
        // The picker's ViewModel owner is this fragment when added, else the component's fragment,
        // else its activity. With none of these, the method returns before any picker is created.
        val owner: ViewModelStoreOwner = if (isAdded) this else androidComponent?.fragment ?: androidComponent?.activity ?: return
        val picker = AttachmentsPlugin.filesPickerFactoryProvider.get().createSbisFilesPicker(owner)
        // The picker is bound before show, so the presenter is connected when the picker opens.
        presenter.bindFilesPicker(picker)
        picker.show(fragmentManager, tabs)
    }
    // endregion

    private fun hostContext(): Context? =
        context ?: androidComponent?.let { it.fragment?.context ?: it.activity }

    // isAdded alone chooses between the child manager and the component's manager. The result is
    // null when the fragment is not added and no component is set.
    private fun hostFragmentManager(): FragmentManager? =
        if (isAdded) childFragmentManager else androidComponent?.supportFragmentManager

    private companion object {
        /**
         * Bundle key for the presenter's saved state.
         */
        const val SAVED_STATE_KEY = "AttachmentListViewerFragment.SAVED_STATE"
    }
}
