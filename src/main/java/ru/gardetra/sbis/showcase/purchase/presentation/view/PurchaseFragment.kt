/*
 * Shows the purchase list with a toolbar for the period, statistics and search. User actions are
 * passed to the presenter, and the presenter's View calls are applied to the inflated layout. A
 * Dagger component, built lazily, injects the adapter and supplies the presenter and the router;
 * the period view model comes from the activity. onCreateView inflates the layout, registers
 * result listeners for the presenter, and wires up the list and toolbar. The router is attached
 * only between onStart and onStop, and each view getter looks its child up by id on every access,
 * so none may be used before onCreateView or after onDestroyView.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.purchase.PurchasePlugin
import ru.gardetra.sbis.showcase.purchase.R
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseViewContract
import ru.gardetra.sbis.showcase.purchase.di.view.DaggerPurchaseViewComponent
import ru.gardetra.sbis.showcase.purchase.di.view.PurchaseViewComponent
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.PurchaseAdapter
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.viper.ui.SabyClientsListView
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.PurchasePeriodHostViewModel

/**
 * Экран покупок: тулбар с периодом и переходом к статистике, поиск и список покупок.
 */
internal class PurchaseFragment :
    BasePresenterFragment<PurchaseViewContract.View, PurchaseViewContract.Presenter>(),
    PurchaseViewContract.View,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl() {

    companion object {
        /** Покупки открываются и после курса: результат его экрана получает презентер. */
        internal const val PURCHASE_COURSE_DETAILS_RESULT_KEY = "PURCHASE_COURSE_DETAILS_RESULT_KEY"
        /**
         * Used as the tag of the remove-error dialog, passed as its decimal string.
         */
        private const val DIALOG_CODE_REQUEST_REMOVE_ERROR = 157

        fun newInstance(): PurchaseFragment = PurchaseFragment()
    }

    /**
     * setAdapter fills this when component.inject runs. initList reads it, so injection has to
     * happen before onCreateView, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PurchaseAdapter

    /**
     * Non-null only from onCreateView until onDestroyView. root unwraps it with !!, so root and
     * every getter below throw NullPointerException outside that window.
     */
    private var rootView: View? = null
    private val root: View get() = rootView!!
    /**
     * Each getter calls requireViewById on every access, which throws IllegalArgumentException if
     * the layout lacks the id. Nothing is cached, so the getters stay correct after the view is
     * recreated.
     */
    private val listView: SabyClientsListView get() = ViewCompat.requireViewById(root, R.id.purchase_list_view)
    private val toolbarContainer: View get() = ViewCompat.requireViewById(root, R.id.purchase_toolbar_container)
    private val periodView: TextView get() = ViewCompat.requireViewById(root, R.id.purchase_toolbar_period)
    private val timetableView: TextView get() = ViewCompat.requireViewById(root, R.id.purchase_toolbar_timetable)
    private val clearPeriodView: View get() = ViewCompat.requireViewById(root, R.id.purchase_toolbar_clear_period)
    private val dateView: TextView get() = ViewCompat.requireViewById(root, R.id.purchase_toolbar_date)
    private val detailsView: View get() = ViewCompat.requireViewById(root, R.id.purchase_toolbar_details)
    private val detailsContainer: View get() = ViewCompat.requireViewById(root, R.id.purchase_toolbar_details_container)
    private val searchButton: View get() = ViewCompat.requireViewById(root, R.id.purchase_toolbar_search)
    private val searchPanel: EditText get() = ViewCompat.requireViewById(root, R.id.search_filter_panel)
    private val qrButton: View get() = ViewCompat.requireViewById(root, R.id.purchase_list_qr_sbis_button)

    /**
     * Период выбирается на этом экране и читается экраном статистики, поэтому модель живёт в активити.
     */
    private val component: PurchaseViewComponent by lazy {
        // Built once per fragment instance on first access. requireActivity throws if the fragment
        // is not attached, and the activity-scoped ViewModelProvider returns the same period view
        // model to each fragment of that activity that asks for it.
        DaggerPurchaseViewComponent.builder()
            .component(PurchasePlugin.purchaseComponent)
            .androidComponent(this)
            .hostPeriodViewModel(ViewModelProvider(requireActivity())[PurchasePeriodHostViewModel::class.java])
            .build()
    }

    /**
     * Dagger calls this through the MembersInjector. The fixed JVM name gives the internal member
     * a stable name that the Java injector calls directly.
     */
    @Inject
    @JvmName("setAdapter\$purchase_release")
    internal fun setAdapter(adapter: PurchaseAdapter) {
        this.adapter = adapter
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * The presenter comes from the same lazy component that injects the adapter and supplies the
     * router.
     */
    override fun createPresenter(): PurchaseViewContract.Presenter = component.presenter

    override fun getPresenterView(): PurchaseViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. rootView must be set before initList and initToolbar run, because
        // their getters go through root.
        rootView = inflater.inflate(R.layout.purchase_fragment, container, false)
        // The presenter receives results posted under either key: the course details result or the
        // carousel update.
        setResultListener(
            callback = presenter,
            resultKeyList = listOf(PURCHASE_COURSE_DETAILS_RESULT_KEY, "PURCHASE_CAROUSEL_UPDATE")
        )
        initList()
        initToolbar()
        return root
    }

    private fun initList() {
        // The manager is kept in a local so the scroll callback reads visible positions from the
        // same instance it installed.
        val layoutManager = LinearLayoutManager(requireContext())
        listView.setLayoutManager(layoutManager)
        listView.recyclerView.adapter = adapter
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Passes the vertical delta, the first and last visible adapter positions
                // (RecyclerView.NO_POSITION, -1, when nothing is laid out) and the total vertical
                // scroll offset in pixels.
                presenter.onScroll(
                    dy,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    recyclerView.computeVerticalScrollOffset()
                )
            }
        })
    }

    private fun initToolbar() {
        // The period text and the date text both open the same date picker.
        timetableView.setOnClickListener { presenter.onDatePickerClick() }
        dateView.setOnClickListener { presenter.onDatePickerClick() }
        clearPeriodView.setOnClickListener { presenter.onClearPeriodClick() }
        detailsContainer.setOnClickListener { presenter.onStatsClick() }
        searchButton.setOnClickListener { presenter.onSearchClick() }
        // A null Editable is passed on as an empty query. This also fires when hideSearchPanel
        // clears the text.
        searchPanel.doAfterTextChanged { presenter.onSearchQueryChanged(it?.toString().orEmpty()) }
        // Only gaining focus is reported; losing focus is ignored.
        searchPanel.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) presenter.onKeyboardOpened(false) }
        // The scan button is hidden unless the plugin's customization enables it, but its click
        // listener is set either way.
        qrButton.isVisible = PurchasePlugin.customizationOptions.withScanButton
        qrButton.setOnClickListener { presenter.onAddReceiptClick() }
    }

    override fun onStart() {
        super.onStart()
        // Навигация доступна только пока экран запущен.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        // Detached before the superclass stop runs, the mirror of onStart, which attaches after
        // super.onStart.
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected. Any view getter used
        // afterwards throws.
        rootView = null
    }

    override fun updateDataList(dataList: List<BaseItem<Any>>?, offset: Int) {
        // A null list clears the adapter. offset is not used; the whole content is replaced.
        adapter.setContent(dataList.orEmpty())
    }

    override fun notifyItemsChanged(position: Int, count: Int) {
        adapter.notifyItemRangeChanged(position, count)
    }

    /**
     * The paging and loading progress calls on this screen do nothing.
     */
    override fun showOlderLoadingProgress(show: Boolean) = Unit

    override fun showNewerLoadingProgress(show: Boolean) = Unit

    override fun showError(errorMessageRes: Int) {
        // Resolves the resource and shows it through the same failure informer used for a text
        // message.
        showError(getString(errorMessageRes))
    }

    override fun showError(message: String) {
        showInformer(InformerData(type = InformerType.FAILURE, message = message))
    }

    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun ignoreProgress(ignore: Boolean) = Unit

    override fun showMessageInEmptyView(messageTextId: Int) {
        // Delegates with a detail text id of 0. The presenter turns the pair of ids into stub
        // content.
        showMessageInEmptyView(messageTextId, 0)
    }

    override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) {
        listView.showInformationView(presenter.getStubContent(messageTextId, detailTextId))
    }

    override fun hideInformationView() {
        // Hides the stub by passing null content to the list.
        listView.showInformationView(null)
    }

    override fun scrollToPosition(position: Int) {
        listView.recyclerView.scrollToPosition(position)
    }

    override fun updateListViewState() {
        adapter.notifyContentChanged()
    }

    override fun resetUiState() {
        adapter.closeAllSwipePanels()
    }

    override fun showControls() {
        toolbarContainer.isVisible = true
    }

    override fun hideControls() {
        toolbarContainer.isVisible = false
    }

    override fun updateToolbarTimeTablePeriod(period: String) {
        // Setting a period also shows its clear button, and clearToolbarTimeTablePeriod hides it
        // again, so these two methods keep the button in step with the period text.
        timetableView.text = period
        clearPeriodView.isVisible = true
    }

    override fun clearToolbarTimeTablePeriod() {
        timetableView.text = ""
        clearPeriodView.isVisible = false
    }

    override fun showInformer(data: InformerData) {
        PurchasePlugin.globalInformerInterface.get().showGlobalInformer(data)
    }

    override fun setToolbarContentVisible(isVisible: Boolean) {
        // Toggles the same container as showControls and hideControls, so whichever call runs last
        // decides.
        toolbarContainer.isVisible = isVisible
    }

    override fun setToolbarArrowVisible(isVisible: Boolean) {
        detailsView.isVisible = isVisible
    }

    override fun setToolbarPeriodAndArrowVisible(isVisible: Boolean) {
        setToolbarPeriodVisible(isVisible)
        setToolbarArrowVisible(isVisible)
    }

    override fun setToolbarPeriodVisible(isVisible: Boolean) {
        // The period label and the date text are shown and hidden together.
        periodView.isVisible = isVisible
        dateView.isVisible = isVisible
    }

    override fun setArrowHeadersToStatsVisible(isVisible: Boolean) {
        adapter.setHeadersToStatsVisible(isVisible)
    }

    override fun hideAllSwipedPanels() {
        adapter.closeAllSwipePanels()
    }

    override fun setToStatsContainerVisible(isVisible: Boolean) {
        detailsContainer.isVisible = isVisible
    }

    override fun setPeriodYearTextInToolbar(year: Int) {
        // The year is passed as the format argument of the string resource.
        dateView.text = getString(R.string.purchase_toolbar_period_title_with_year, year)
    }

    /**
     * Unlike scrollToPosition, which scrolls only far enough to show the item, this puts the item
     * at the top edge with zero offset. The cast throws ClassCastException if the list's layout
     * manager is not a LinearLayoutManager.
     */
    override fun scrollTo(position: Int) {
        (listView.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /** Перед переходом закрываются клавиатура и смахнутые панели. */
    override fun onNextScreen() {
        KeyboardUtils.hideKeyboard(root)
        adapter.closeAllSwipePanels()
    }

    override fun isSearchPanelVisible(): Boolean = searchPanel.isVisible

    /** Скрытый поиск сбрасывает запрос. */
    override fun hideSearchPanel() {
        // The keyboard is hidden first. Clearing the text then fires the text watcher, so the
        // presenter receives an empty query before the panel disappears.
        KeyboardUtils.hideKeyboard(searchPanel)
        searchPanel.setText("")
        searchPanel.isVisible = false
    }

    override fun showSearchPanel() {
        searchPanel.isVisible = true
        // When focus is gained, the focus listener set in initToolbar reports
        // onKeyboardOpened(false) to the presenter.
        searchPanel.requestFocus()
    }

    override fun showOnRemovePurchaseErrorAlert() {
        // Builds an error-styled dialog with one YES button and shows it in the child fragment
        // manager, tagged with the request code.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                getString(R.string.purchase_remove_error_alert_dialog_title_text),
                getString(R.string.purchase_remove_error_alert_dialog_subtitle_text),
            ),
            buttonsProvider = {
                listOf(
                    ButtonModel(
                        ConfirmationButtonId.YES,
                        text = getString(R.string.purchase_remove_error_alert_dialog_positive_text)
                    )
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = DIALOG_CODE_REQUEST_REMOVE_ERROR.toString(),
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL
        ).show(childFragmentManager)
    }
}
