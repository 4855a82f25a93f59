/*
 * Shows the user's payment cards in a refreshable list, with a confirmation dialog before deleting
 * a card and a global informer for errors. A lazily built Dagger component supplies the presenter,
 * the adapter and a view model. The view model's dataList feeds showData, while clicks, refresh
 * and back presses go to the presenter, which calls back through the View contract. The presenter
 * gets the component's router only between onStart and onStop. The binding exists only from
 * onCreateView to onDestroyView.
 */
package ru.gardetra.sbis.showcase.payment_card_list.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.evlaria.user_payment.model.PaymentCard
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.showcase.payment_card_list.PaymentCardListPlugin
import ru.gardetra.sbis.showcase.payment_card_list.R
import ru.gardetra.sbis.showcase.payment_card_list.contract.internal.PaymentCardListViewContract
import ru.gardetra.sbis.showcase.payment_card_list.databinding.PaymentCardListFragmentBinding
import ru.gardetra.sbis.showcase.payment_card_list.di.view.DaggerPaymentCardListViewComponent
import ru.gardetra.sbis.showcase.payment_card_list.presentation.adapter.PaymentCardAdapter
import ru.gardetra.sbis.showcase.payment_card_list.presentation.viewmodel.PaymentCardListViewModel
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.viper.ui.utils.PaddingForContentWithFab
import ru.gardetra.showcase.appcommon.helper.observeNotNull
import unnamed.ListFactory

/**
 * Фрагмент для отображения списка платежных средств.
 */
internal class PaymentCardListFragment : BasePresenterFragment<PaymentCardListViewContract.View, PaymentCardListViewContract.Presenter>(),
    PaymentCardListViewContract.View, DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {

    /** Объект binding макета фрагмента. */
    private var _binding: PaymentCardListFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /** Адаптер для списка платежных средств. */
    private lateinit var listAdapter: PaymentCardAdapter

    /** Хранилище подписок. */
    private val disposer = CompositeDisposable()

    /** Компонент вью. */
    private val component by lazy {
        // Built on first access and then reused, so inject, createPresenter, onStart and
        // onViewCreated all share one component and one view model instance.
        DaggerPaymentCardListViewComponent
            .builder()
            .component(PaymentCardListPlugin.singletonComponent)
            .androidComponent(this)
            .viewModel(getViewModel<PaymentCardListViewModel>())
            .build()
    }

    override fun getPresenterView(): PaymentCardListViewContract.View = this

    override fun inject() {
        component.inject(this)
    }

    /**
     * Dagger calls this during inject(), which must run before onCreateView, because initList
     * reads the lateinit listAdapter.
     */
    @Inject
    @JvmSuppressWildcards
    internal fun setAdapter(adapter: PaymentCardAdapter) {
        // The bound reference reads presenter when this line runs, so the presenter must already
        // exist at injection time; it then receives each delete tap from the adapter.
        adapter.onDeleteCardClick = presenter::onDeleteCardClick

        listAdapter = adapter
    }

    /**
     * Returns true so the fragment consumes the back press and the presenter decides where to
     * navigate.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackButtonClick()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the fragment framework attaches the returned root.
        _binding = PaymentCardListFragmentBinding.inflate(inflater, container, false)

        with(binding.paymentCardListToolbar) {
            content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.payment_card_list_toolbar_title),
            )

            showBackButton = true
            // The toolbar back arrow and the system back press both go to onBackButtonClick.
            backClickListener = View.OnClickListener {
                presenter.onBackButtonClick()
            }
        }

        // Runs after the binding is inflated and needs the injected listAdapter.
        initList()

        return binding.root
    }

    override fun onDestroyView() {
        // Clear keeps the CompositeDisposable usable, so onViewCreated can add new subscriptions
        // when the view is recreated.
        disposer.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter can reach a router only while the fragment is started; after onStop it is
        // set back to null.
        presenter.routerProxy.router = component.router
    }

    override fun onStop() {
        presenter.routerProxy.router = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds top padding on the root from window insets.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                ListFactory.listOf(
                    ViewToAddInset(
                        binding.root,
                        ListFactory.listOf(IndentType.PADDING to Position.TOP),
                    )
                )
            )
        )

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; null values are
        // skipped.
        component.viewModel.dataList.observeNotNull(viewLifecycleOwner) { list ->
            showData(list)
        }

        // The add button is hidden, but its click subscription is still registered and disposed in
        // onDestroyView.
        binding.paymentCardListAddSbisButton.visibility = View.GONE
        disposer += binding.paymentCardListAddSbisButton
            .subscribeThrottleClick()
            .subscribe { presenter.onAddPaymentCardClick() }
    }

    /**
     * Each emission ends the pull-to-refresh spinner and replaces the adapter content. The
     * presenter's stub view is shown only when the list is empty, for example an empty list after
     * deleting the last card.
     */
    private fun showData(list: List<PaymentCard>) {
        binding.paymentCardListView.setRefreshing(false)
        listAdapter.setContent(list)
        if (list.isEmpty()) {
            binding.paymentCardListView.showInformationViewData(presenter.getStubContent())
        }
    }

    /**
     * The title depends on isFastPaymentType. Choosing Yes passes the result to
     * presenter::onConfirmDeleteItem through DeleteCardDialogCallback.
     */
    override fun showDeleteCardConfirmationDialog(isFastPaymentType: Boolean) {
        ConfirmationDialog(
            BaseContentProvider(
                if (isFastPaymentType) {
                    getString(R.string.payment_card_list_delete_sbp_confirmation_dialog_title)
                } else {
                    getString(R.string.payment_card_list_delete_confirmation_dialog_title)
                },
                null,
            ),
            {
                // Buttons are ordered No then Yes, and only Yes gets the primary style.
                listOf(
                    ButtonModel(
                        ConfirmationButtonId.NO,
                        ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_no,
                    ),
                    ButtonModel(
                        ConfirmationButtonId.YES,
                        ru.gardetra.sbis.design.design_confirmation.R.string.design_confirmation_dialog_button_yes,
                        primaryButtonStyle,
                        true,
                    ),
                )
            },
            ConfirmationDialogStyle.PRIMARY,
            DIALOG_CODE_DELETE_ITEM.toString(),
            ConfirmationButtonOrientation.HORIZONTAL,
            false,
            null,
            true,
            DeleteCardDialogCallback(presenter::onConfirmDeleteItem),
        ).show(childFragmentManager)
    }

    /**
     * Uses the app-wide informer from the plugin, not a view owned by this fragment, and shows the
     * message with the ACCENT type.
     */
    override fun showFailedMessage(message: String) {
        PaymentCardListPlugin.globalInformerInterface.get().showGlobalInformer(
            InformerData(
                InformerType.ACCENT,
                message,
            )
        )
    }

    /**
     * Иницилизация списка.
     */
    private fun initList() {
        with(binding.paymentCardListView) {
            setRecyclerViewVerticalScrollbarEnabled(false)
            setLayoutManager(LinearLayoutManager(requireContext()))
            setAdapter(listAdapter)

            setOnRefreshListener {
                presenter.onRefresh()
            }

            recyclerView.run {
                // The 12 padding dimension is applied to all four sides of the inner RecyclerView.
                with(resources.getDimensionPixelSize(ru.obnera.design.R.dimen.obnera_design_standard_layout_padding_12)) {
                    setPadding(this, this, this, this)
                }

                // Lets the RecyclerView skip re-measuring itself when the adapter content changes.
                setHasFixedSize(true)
            }

            // The bottom padding value from PaddingForContentWithFab is set after the uniform
            // padding above.
            setRecyclerViewBottomPadding(PaddingForContentWithFab.getContentViewBottomPaddingWithCircleFab(resources))
            setRecyclerViewVisibilityStatus(View.VISIBLE)
        }
    }

    /**
     * The presenter comes from the same lazy component as the adapter and router.
     */
    override fun createPresenter(): PaymentCardListViewContract.Presenter {
        return component.presenter
    }

    companion object {

        /** Код для диалога удаления платежного средства. */
        private const val DIALOG_CODE_DELETE_ITEM = 45656

        /**
         * Takes no arguments, so the fragment needs no Bundle to be recreated.
         */
        fun newInstance(): Fragment {
            return PaymentCardListFragment()
        }
    }
}
