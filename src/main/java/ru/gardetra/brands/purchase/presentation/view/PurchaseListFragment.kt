/*
 * Shows the paginated purchase list and its toolbar, delegating logic to a presenter and
 * navigation to a router. A Dagger component is built from the PurchaseListParams stored in the
 * arguments, and it supplies the adapter, the presenter and the router. The view binding lives
 * from createRootView until onDestroyView. The router is attached to the presenter's routerProxy
 * only between onStart and onStop. Fragment results under two keys are forwarded to the presenter,
 * and keyboard open and close events shift the list's information view by the keyboard height.
 */
package ru.gardetra.brands.purchase.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.obnera.design.R as SabyClientsDesignR
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.pagination.SabyClientsPaginationFragment
import ru.gardetra.brands.declaration.purchase_list.PurchaseListParams
import ru.gardetra.brands.purchase.PurchaseListPlugin
import ru.gardetra.brands.purchase.R as PurchaseR
import ru.gardetra.brands.purchase.contract.internal.PurchaseViewContract
import ru.gardetra.brands.purchase.databinding.PurchaseFragmentBinding
import ru.gardetra.brands.purchase.di.PurchaseComponentProvider
import ru.gardetra.brands.purchase.di.view.DaggerPurchaseListViewComponent
import ru.gardetra.brands.purchase.di.view.PurchaseListViewComponent
import ru.gardetra.brands.purchase.presentation.adapter.PurchaseListAdapter
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.SinglePositionPredicate
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedSideOutlineProvider
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerDrawerBefore
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerItemDecoration
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/**
 * Фрагмент списка покупок.
 */
internal class PurchaseListFragment :
    SabyClientsPaginationFragment<BaseItem<Any>, PurchaseListAdapter, PurchaseViewContract.View, PurchaseViewContract.Presenter>(),
    PurchaseViewContract.View,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl(),
    AdjustResizeHelper.KeyboardEventListener,
    FragmentResultDelegateContract.View by FragmentResultDelegateImpl() {

    companion object {
        /**
         * Never sent as a request code; it is only turned into the dialog tag, "157", in
         * showOnRemovePurchaseErrorAlert.
         */
        private const val DIALOG_CODE_REQUEST_REMOVE_ERROR = 157
        /**
         * Registered in createRootView, so a result posted under this key reaches the presenter.
         */
        internal const val PURCHASE_COURSE_DETAILS_RESULT_KEY = "PURCHASE_COURSE_DETAILS_RESULT_KEY"
        private const val PURCHASE_LIST_PARAMS_KEY = "PURCHASE_LIST_PARAMS_KEY"

        /**
         * Build the fragment only through this method: the lazy params read this key with
         * requireArguments() and !!, so a missing bundle or value throws on first access.
         */
        internal fun newInstance(params: PurchaseListParams): PurchaseListFragment =
            PurchaseListFragment().apply {
                arguments = Bundle().apply { putParcelable(PURCHASE_LIST_PARAMS_KEY, params) }
            }
    }

    private var _binding: PurchaseFragmentBinding? = null
    /**
     * Valid only between createRootView and onDestroyView; a read outside that window throws
     * NullPointerException.
     */
    private val binding: PurchaseFragmentBinding
        get() = _binding!!
    private val disposer = CompositeDisposable()


    /**
     * Read on first access and kept afterwards, because the value is lazy.
     */
    private val params: PurchaseListParams by lazy { requireArguments().getParcelable(PURCHASE_LIST_PARAMS_KEY)!! }

    /**
     * Built once per fragment instance on first use. inject, createPresenter and onStart all draw
     * on this same component.
     */
    private val component: PurchaseListViewComponent by lazy {
        DaggerPurchaseListViewComponent.builder()
            .component(PurchaseComponentProvider.get())
            .androidComponent(this)
            .params(params)
            .build()
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * Dagger calls this setter during component.inject(this) and stores the adapter in the base
     * class's adapter field.
     */
    @Inject
    internal fun setAdapter(adapter: PurchaseListAdapter) {
        this.adapter = adapter
    }

    override fun createPresenter(): PurchaseViewContract.Presenter = component.getPresenter()

    override fun createEmptyViewContent(@StringRes msgResId: Int): StubViewContent =
        presenter.getStubContent(msgResId)

    override fun getPresenterView(): PurchaseViewContract.View = this

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = PurchaseFragmentBinding.inflate(inflater, container, false)
        // The presenter is passed as the callback, so it must already exist when the root view is
        // created. Results under the course details key and "PURCHASE_CAROUSEL_UPDATE" are routed
        // to it.
        setResultListener(
            callback = presenter,
            resultKeyList = listOf(
                PURCHASE_COURSE_DETAILS_RESULT_KEY,
                "PURCHASE_CAROUSEL_UPDATE"
            )
        )
        return binding.root
    }

    override fun getListView(): SabyClientsListView = binding.purchaseListView

    override fun initListView() {
        super.setItemDecorationEnabled(true)
        super.initListView()
    }

    override fun getStubViewBackgroundColor(): Int =
        requireContext().getColorFromAttr(com.google.android.material.R.attr.backgroundColor)

    override fun getViewBackgroundColor(): Int =
        requireContext().getColorFromAttr(SabyClientsDesignR.attr.obnera_design_backgroundColor)

    @SuppressLint("CheckResult")
    override fun initViews() {
        initToolbar()

        val listView: SabyClientsListView = listView

        // Draws a divider on the top side, and the position predicate combined with AND limits it
        // to adapter position 0.
        OneSideDividerItemDecoration(
            requireContext(),
            OneSideDividerDrawerBefore.Side.TOP
        ).also {
            it.setPredicate(SinglePositionPredicate(0), Decoration.Predicate.Strategy.AND)
            listView.addItemDecoration(it)
        }

        // Rounds the list's outline with a 16 dp radius.
        listView.setRoundedSideOutlineProvider(SabyClientsViewUtils.getDp(16), true)
    }

    override fun scrollTo(position: Int) {
        (listView.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 0)
    }

    override fun hideAllSwipedPanels() {
        adapter.closeAllSwipePanels()
    }

    override fun showInformer(data: InformerData) {
        // Shown through the plugin's global informer, not a view inside this fragment.
        PurchaseListPlugin.globalInformerInterface.get().showGlobalInformer(data)
    }

    override fun setItemsVisibility(
        itemsVisibility: SparseBooleanArray,
        indexConverter: (dataIndex: Int?) -> Int?
    ) {
        adapter.setItemsVisibility(itemsVisibility, indexConverter)
    }
    private fun initToolbar() {
        with(binding.purchaseToolbar) {
            content = SbisTopNavigationContent.LargeTitle(
                PlatformSbisString.Res(params.purchasesLabelId)
            )

            setBackgroundColor(
                getColorFromAttr(SabyClientsDesignR.attr.obnera_design_backgroundColor)
            )

            // With rounded corners, the toolbar gets a 45 dp left padding.
            if (params.isRoundedCorners) {
                setLeftPadding(SabyClientsViewUtils.getDp(45))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set on every start and cleared in onStop, so while the fragment is stopped the proxy
        // holds null instead of a router.
        presenter.routerProxy.setRouter(component.getRouter())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the top system inset to the toolbar's top padding, so the title sits below it.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(
                    ViewToAddInset(
                        binding.purchaseToolbar,
                        listOf(IndentType.PADDING to Position.TOP)
                    )
                )
            )
        )
    }

    override fun onStop() {
        // The router is cleared before the base onStop runs.
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }


    override fun onDestroyView() {
        // _binding is nulled only after super.onDestroyView, so any base teardown that reaches
        // getListView still finds a binding.
        disposer.clear()
        super.onDestroyView()
        _binding = null
    }

    private fun setSbisListViewPadding(padding: Int) {
        // The value is a keyboard height in pixels; for example, an 800 px keyboard gives an 800
        // px bottom margin, and closing the keyboard resets it to 0.
        listView.setInformationViewMarginBottom(padding)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Clears focus from whatever view in the activity holds it, so nothing stays focused once
        // the keyboard is gone.
        activity?.currentFocus?.clearFocus()
        setSbisListViewPadding(0)
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        setSbisListViewPadding(keyboardHeight)
        return true
    }
    /**
     * The dialog tag is "157", from DIALOG_CODE_REQUEST_REMOVE_ERROR.toString(), and the title,
     * subtitle and button text all come from string resources.
     */
    override fun showOnRemovePurchaseErrorAlert() {
        // A single YES button. It is shown on childFragmentManager, so the dialog belongs to this
        // fragment.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                getString(PurchaseR.string.purchase_remove_error_alert_dialog_title_text),
                getString(PurchaseR.string.purchase_remove_error_alert_dialog_subtitle_text),
            ),
            buttonsProvider = {
                listOf(
                    ButtonModel(
                        ConfirmationButtonId.YES,
                        text = getString(PurchaseR.string.purchase_remove_error_alert_dialog_positive_text)
                    )
                )
            },
            style = ConfirmationDialogStyle.ERROR,
            tag = DIALOG_CODE_REQUEST_REMOVE_ERROR.toString(),
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL
        ).show(childFragmentManager)
    }
}
