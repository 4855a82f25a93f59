/*
 * Shows the table actions panel and forwards the clicks it wires to the presenter. Its DI
 * component is built from the plugin's singleton component, the activity's OrderFlowHostViewModel
 * and the parcelable params in the arguments. The presenter drives the screen back through the
 * View contract: it supplies openStateModel for button visibility and state, fills the component's
 * adapter and asks for dialogs and informers. The router is attached only between onStart and
 * onStop, and view references exist only between onCreateView and onDestroyView. Results for the
 * host go through the activity's fragment manager under a shared key.
 */
package ru.evlaria.clients.presto_table.presentation.view

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import ru.evlaria.clients.presto_table.PrestoTablePlugin
import ru.evlaria.clients.presto_table.R
import ru.evlaria.clients.presto_table.contract.internal.PrestoTableActionsViewContract
import ru.evlaria.clients.presto_table.contract.internal.ReviewButtonType
import ru.evlaria.clients.presto_table.di.view.DaggerPrestoTableActionsViewComponent
import ru.evlaria.clients.presto_table.di.view.PrestoTableActionsViewComponent
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableActionsParams
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableResult
import ru.obnera.design.view.call_waiter.CallWaiterButton
import ru.obnera.design.view.tips_review.TipsReviewButton
import ru.obnera.design.view.tips_review.WorkerData
import ru.obnera.models.model.order_from_table.TableMetadata
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Экран действий стола в выдвижной панели: счета стола, корзина, вызов официанта, заказ, оплата,
 * чаевые и отзыв.
 */
class PrestoTableActionsFragment :
    BasePresenterFragment<PrestoTableActionsViewContract.View, PrestoTableActionsViewContract.Presenter>(),
    PrestoTableActionsViewContract.View,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl() {

    /**
     * Built lazily on first use, when arguments and the activity are available; the params must be
     * present under PARAMS_KEY, or the non-null assertion throws.
     */
    private val component: PrestoTableActionsViewComponent by lazy {
        DaggerPrestoTableActionsViewComponent.builder()
            .component(PrestoTablePlugin.singletonComponent)
            .androidComponent(this)
            .hostViewModel(ViewModelProvider(requireActivity())[OrderFlowHostViewModel::class.java])
            .params(requireArguments().getParcelableUniversally(PARAMS_KEY, PrestoTableActionsParams::class.java)!!)
            .build()
    }

    /**
     * The presenter, the injection and the list adapter all come from this one lazy component, so
     * they share a single graph.
     */
    override fun createPresenter(): PrestoTableActionsViewContract.Presenter = component.presenter
    override fun getPresenterView(): PrestoTableActionsViewContract.View = this
    override fun inject() = component.inject(this)

    /**
     * The view fields are assigned in onCreateView and nulled in onDestroyView; the safe calls
     * below turn presenter callbacks that arrive without a view into no-ops.
     */
    private var root: View? = null
    private var title: SbisTextView? = null
    private var list: RecyclerView? = null
    private var stub: SbisTextView? = null
    private var callWaiterButton: CallWaiterButton? = null
    private var tipsReviewButton: TipsReviewButton? = null
    private var orderButton: SbisButton? = null
    private var payButton: SbisButton? = null

    /** Фон списка: серый, когда счетов несколько и основной не выбран. */
    private var backgroundColor = Color.WHITE

    /**
     * Only the single boolean written in onSaveInstanceState is restored; on first creation the
     * bundle is null and the presenter gets nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { presenter.restoreSavedInstanceState(it.getBoolean(SAVED_STATE_KEY)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.presto_table_actions_fragment, container, false)
        root = view
        title = view.findViewById<SbisTextView>(R.id.presto_table_actions_title)?.apply {
            setOnClickListener { presenter.onTitleClick() }
        }
        // This is the same adapter instance that showDataList and showSaleItemData later fill.
        list = view.findViewById<RecyclerView>(R.id.presto_table_actions_list)?.apply { adapter = component.adapter }
        stub = view.findViewById<SbisTextView>(R.id.presto_table_actions_stub)?.apply {
            setOnClickListener { presenter.onPurchaseStubButtonClick() }
        }
        callWaiterButton = view.findViewById<CallWaiterButton>(R.id.presto_table_actions_call_waiter)?.apply {
            setOnClickListener { presenter.onCallWaiterClick() }
        }
        tipsReviewButton = view.findViewById<TipsReviewButton>(R.id.presto_table_actions_tips_review)?.apply {
            setOnClickListener { presenter.onTipsOrReviewClick() }
        }
        orderButton = view.findViewById<SbisButton>(R.id.presto_table_actions_order_button)?.apply {
            setTitleRes(R.string.presto_table_order_button_text)
            setOnClickListener { presenter.onOrderClick() }
        }
        payButton = view.findViewById<SbisButton>(R.id.presto_table_actions_pay_button)?.apply {
            setTitleRes(R.string.presto_table_pay_button_text)
            setOnClickListener { presenter.onPayClick() }
        }
        // The presenter receives the results of the tips and review window (opened from here or
        // from purchase details) and of payment success or closing.
        setResultListener(
            presenter,
            listOf(TIPS_REVIEW_RESULT_KEY, PURCHASE_TIPS_REVIEW_RESULT_KEY, PAYMENT_SUCCESS_RESULT_KEY, PAYMENT_CLOSED_RESULT_KEY)
        )
        return view
    }

    override fun onStart() {
        super.onStart()
        // The proxy holds the live router only while the fragment is started; onStop sets it back
        // to null.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        // The router is cleared before super.onStop.
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    /**
     * Marks the presenter as saved and stores its savedStateParams boolean, which onCreate later
     * passes back to restoreSavedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.hasSaveInstanceState = true
        outState.putBoolean(SAVED_STATE_KEY, presenter.savedStateParams)
    }

    override fun onDestroyView() {
        // The adapter belongs to the component, which lives as long as the fragment does;
        // unhooking it stops the destroyed RecyclerView from staying registered on the adapter.
        list?.adapter = null
        root = null
        title = null
        list = null
        stub = null
        callWaiterButton = null
        tipsReviewButton = null
        orderButton = null
        payButton = null
        super.onDestroyView()
    }

    /**
     * Changes in peek height are passed to the host as a PrestoTableResult.
     */
    override fun processUpdateViewByPeekHeight(peekHeight: MovablePanelPeekHeight) {
        sendPanelResult(PrestoTableResult(panelPeekHeight = peekHeight))
    }

    override fun showConfirmationDialog(title: Int, dialogCode: Int, positiveButtonText: Int) {
        // Only CLEAR_CART_DIALOG_CODE makes the positive button call onConfirmClearCart; for any
        // other code both buttons just dismiss the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setPositiveButton(positiveButtonText) { _, _ ->
                if (dialogCode == CLEAR_CART_DIALOG_CODE) presenter.onConfirmClearCart()
            }
            .setNegativeButton(R.string.presto_table_dialog_cancel, null)
            .show()
    }

    /**
     * Refreshes the buttons from the presenter's model, and also shows the "order confirmed"
     * informer when wasCreateOrder is true.
     */
    override fun updateInfo(isEmptyCart: Boolean, tableMetadata: TableMetadata, wasCreateOrder: Boolean) {
        updateActionView()
        if (wasCreateOrder) orderConfirmed()
    }

    override fun setDisplayedReviewButtonType(type: ReviewButtonType) {
        // Only NOTHING hides the button; every other type shows it.
        tipsReviewButton?.visibility = if (type == ReviewButtonType.NOTHING) View.GONE else View.VISIBLE
    }

    override fun changeTipsReviewButton(worker: WorkerData, state: TipsReviewButton.State, addLeftMargin: Boolean) {
        tipsReviewButton?.apply {
            visibility = View.VISIBLE
            contentDescription = worker.name
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // The margin is the standard padding when addLeftMargin is true and 0 otherwise;
                // reassigning layoutParams makes the view lay out again with the new margin.
                it.marginStart = if (addLeftMargin) resources.getDimensionPixelSize(ru.obnera.design.R.dimen.obnera_design_standard_layout_padding_6) else 0
                layoutParams = it
            }
        }
    }

    /**
     * Reads openStateModel afresh on each call. For each button, visibility follows its flag, and
     * the enabled flag maps true to IN_PROGRESS and false to ENABLED; for example, a visible order
     * button with orderButtonIsEnabled false is shown as ENABLED.
     */
    override fun updateActionView() {
        val model = presenter.openStateModel
        callWaiterButton?.apply {
            visibility = if (model.callWaiterButtonVisible) View.VISIBLE else View.GONE
            updateButton(model.callWaiterButtonAppearance, model.waiter)
        }
        orderButton?.apply {
            visibility = if (model.orderButtonVisible) View.VISIBLE else View.GONE
            state = if (model.orderButtonIsEnabled) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
        }
        payButton?.apply {
            visibility = if (model.payButtonVisible) View.VISIBLE else View.GONE
            state = if (model.payButtonIsEnabled) SbisButtonState.IN_PROGRESS else SbisButtonState.ENABLED
        }
    }

    /**
     * Replaces the adapter's whole content with the given list; showSaleItemData does the same.
     */
    override fun showDataList(data: ArrayList<BaseItem<Any>>) {
        component.adapter.setContent(data)
    }

    override fun showSaleItemData(data: ArrayList<BaseItem<Any>>) {
        component.adapter.setContent(data)
    }

    override fun changeBackground(toGrey: Boolean) {
        // The colour is kept for getReviewBackground; for example, toGrey true paints the list
        // LTGRAY, and review backgrounds created afterwards are LTGRAY too.
        backgroundColor = if (toGrey) Color.LTGRAY else Color.WHITE
        list?.setBackgroundColor(backgroundColor)
    }

    override fun orderSend() = showInformer(getString(R.string.presto_table_order_sent), InformerType.SUCCESS)

    override fun orderConfirmed() = showInformer(getString(R.string.presto_table_order_confirmed), InformerType.SUCCESS)

    override fun changeReviewButton(isDialogReview: Boolean) {
        tipsReviewButton?.isSelected = isDialogReview
    }

    /**
     * Builds a new drawable on each call from the last colour set by changeBackground, which is
     * WHITE until that method runs.
     */
    override fun getReviewBackground(): Drawable = ColorDrawable(backgroundColor)

    /**
     * The positive button asks the presenter to go on with phone binding; cancel only dismisses
     * the dialog.
     */
    override fun showConfirmPhoneNumberAlertDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.presto_table_confirm_phone_title)
            .setPositiveButton(R.string.presto_table_confirm_phone_button) { _, _ -> presenter.requestBindPhoneNumberAccepted() }
            .setNegativeButton(R.string.presto_table_dialog_cancel, null)
            .show()
    }

    override fun setProceedCallWaiterButtonState(isProceed: Boolean) {
        // Keeps the appearance and waiter from the current model and switches only the state,
        // between PROCESS_STATE and SIMPLE.
        val model = presenter.openStateModel
        callWaiterButton?.updateButton(
            model.callWaiterButtonAppearance,
            model.waiter,
            if (isProceed) CallWaiterButton.State.PROCESS_STATE else CallWaiterButton.State.SIMPLE
        )
    }

    override fun init(tableMetadata: TableMetadata) {
        updateActionView()
    }

    override fun showLoadingError(message: String) {
        // On error the list is hidden and the stub shows the message; clicking the stub goes to
        // onPurchaseStubButtonClick. showContent reverses this.
        list?.visibility = View.GONE
        stub?.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    override fun showContent() {
        stub?.visibility = View.GONE
        list?.visibility = View.VISIBLE
    }

    override fun showErrorInfo(message: String) = showInformer(message, InformerType.FAILURE)

    override fun showSuccessPaymentMessage(stringRes: Int) = showInformer(getString(stringRes), InformerType.SUCCESS)

    override fun showAlert(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.presto_table_dialog_ok, null)
            .show()
    }

    override fun requestShowCompanyCatalog() {
        // Панель сворачивается, открывая каталог заведения под ней.
        sendPanelResult(PrestoTableResult(panelPeekHeight = MovablePanelPeekHeight.Percent(0f)))
    }

    /**
     * The dialog has only an OK button, and pressing it makes the presenter reload the table
     * metadata.
     */
    override fun showCurrentOrderErrorConfirmDialog(message: String, saleUuidJson: String?) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.presto_table_dialog_ok) { _, _ -> presenter.forceReloadMetadata() }
            .show()
    }

    override fun showNetworkErrorInformer() {
        PrestoTablePlugin.globalInformerInterface.get().showNetworkErrorInformer()
    }

    /**
     * Success and failure informers are shown by the plugin-wide global informer, chosen by the
     * given type.
     */
    private fun showInformer(message: String, type: InformerType) {
        PrestoTablePlugin.globalInformerInterface.get().showGlobalInformer(InformerData(type = type, message = message))
    }

    private fun sendPanelResult(result: PrestoTableResult) {
        // The result is set on the activity's supportFragmentManager, with the PrestoTableResult
        // stored in the bundle under the same key; the host fragment registers for a key with the
        // same string value.
        requireActivity().supportFragmentManager.setFragmentResult(
            PRESTO_TABLE_RESULT_KEY,
            bundleOf(PRESTO_TABLE_RESULT_KEY to result)
        )
    }

    companion object {
        /** Ключ результата окна чаевых и отзыва, открытого с этого экрана. */
        const val TIPS_REVIEW_RESULT_KEY = "PRESTO_TABLE_TIPS_REVIEW_RESULT_KEY"

        /** Ключ результата окна чаевых и отзыва, открытого из деталей покупки. */
        const val PURCHASE_TIPS_REVIEW_RESULT_KEY = "PRESTO_TABLE_PURCHASE_TIPS_REVIEW_RESULT_KEY"

        /**
         * PRESTO_TABLE_RESULT_KEY has to keep the same string as the host fragment's constant of
         * that name.
         */
        private const val PAYMENT_SUCCESS_RESULT_KEY = "PRESTO_TABLE_LOYALTY_PAYMENT_SUCCESS_RESULT_KEY"
        private const val PAYMENT_CLOSED_RESULT_KEY = "PRESTO_TABLE_LOYALTY_PAYMENT_CLOSE_CONTENT_RESULT_KEY"
        private const val PRESTO_TABLE_RESULT_KEY = "PRESTO_TABLE_RESULT_KEY"
        private const val PARAMS_KEY = "PRESTO_TABLE_ACTIONS_PARAMS"
        /**
         * This key holds the single boolean from the presenter's savedStateParams.
         */
        private const val SAVED_STATE_KEY = "PRESTO_TABLE_ACTIONS_INIT_ORDER_FLOW"
        private const val CLEAR_CART_DIALOG_CODE = 789654

        /** Экран действий стола по [params]. */
        fun newInstance(params: PrestoTableActionsParams) = PrestoTableActionsFragment().apply {
            // The component reads these params back with getParcelableUniversally under the same
            // key.
            arguments = Bundle().apply { putParcelable(PARAMS_KEY, params) }
        }
    }
}
