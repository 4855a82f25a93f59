/*
 * Shows a company's halls as a horizontal list, draws the scheme of one hall and lets the user
 * pick a table on it. The fragment acts as the View of TableBookingViewContract and forwards
 * clicks to the presenter. A lazily built Dagger component supplies the presenter, the hall
 * adapter and the router; it is built from the company UUID in the arguments, a
 * TableBookingViewModel and the optional order-flow host view model. Presenter state is restored
 * in onCreate and saved in onSaveInstanceState. The presenter is attached in onViewCreated and
 * detached in onDestroyView, and it holds a router only while the fragment is resumed.
 */
package ru.gardetra.showcase.tablebooking.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import java.util.UUID
import ru.obnera.domain.hall_booking.model.Hall
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.hallscheme.v2.HallSchemeV2
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.showcase.appcommon.helper.getFragmentManagerFromParent
import ru.gardetra.showcase.appcommon.ui.orderflow.getOrderFlowFragment
import ru.gardetra.showcase.tablebooking.R
import ru.gardetra.showcase.tablebooking.TableBookingPlugin
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingViewContract
import ru.gardetra.showcase.tablebooking.databinding.TableBookingFragmentBinding
import ru.gardetra.showcase.tablebooking.di.view.DaggerTableBookingViewComponent
import ru.gardetra.showcase.tablebooking.di.view.TableBookingViewComponent
import ru.gardetra.showcase.tablebooking.presentation.adapter.holder.SchemeItemClickListener
import ru.gardetra.showcase.tablebooking.presentation.utils.toHallSchemeModelDto
import ru.gardetra.showcase.tablebooking.presentation.viewmodel.TableBookingViewModel

/**
 * Экран выбора столика в потоке заказа: залы компании на выбранное время, схема выбранного зала и
 * выбор стола на ней.
 */
internal class TableBookingFragment : BaseFragment(), TableBookingViewContract.View {

    /**
     * requireArguments throws when no arguments were set, and the cast fails when the value is not
     * a UUID, so the fragment has to be created through newInstance.
     */
    private val companyUuid: UUID by lazy { requireArguments().getSerializable(COMPANY_UUID) as UUID }

    /**
     * Модель оформления заказа хоста, null - экран открыт вне потока заказа.
     */
    private val hostViewModel: OrderFlowHostViewModel? by lazy {
        // Looks the host fragment up by tag in the activity's fragment manager and ignores it when
        // detached. Before attach, activity is null and the lazy value caches null for good, so
        // this must first be read after the fragment is attached.
        activity?.supportFragmentManager
            ?.findFragmentByTag(ORDER_FLOW_FRAGMENT_TAG)
            ?.takeIf { !it.isDetached }
            ?.let { fragment ->
                val viewModel by fragment.viewModels<OrderFlowHostViewModel>()
                // Reading the delegate here obtains the view model scoped to the host fragment, so
                // both fragments share the same instance.
                viewModel
            }
    }

    /**
     * The component is built on first use: by presenter restore in onCreate when state was saved,
     * or else by the adapter access in onCreateView. The hostViewModel it captures is whatever
     * that lazy value resolved to at that moment.
     */
    private val component: TableBookingViewComponent by lazy {
        DaggerTableBookingViewComponent.builder()
            .component(TableBookingPlugin.singletonComponent)
            .androidComponent(this)
            .companyUuid(companyUuid)
            .viewModel(getViewModel<TableBookingViewModel>())
            .hostViewModel(hostViewModel)
            .build()
    }

    /** Презентер экрана. */
    internal val presenter: TableBookingViewContract.Presenter by lazy { component.presenter }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: TableBookingFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * A new scheme view is made by each showHall call. Null before the first hall and after the
     * view is destroyed, which turns setTableSelected into a no-op.
     */
    private var hallScheme: HallSchemeV2? = null

    override var selectedHall: Hall? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores presenter state only when a previous instance saved it under SAVED_STATE in
        // onSaveInstanceState. This also forces the component to be built.
        savedInstanceState
            ?.getParcelableUniversally(SAVED_STATE, TableBookingSavedInstateStateParams::class.java)
            ?.let(presenter::restoreSavedInstanceState)
        // Пикер отдаёт ответ менеджеру корневого фрагмента (getFragmentManagerFromParent).
        getFragmentManagerFromParent().setFragmentResultListener(MULTI_PICKER_RESULT_KEY, this) { requestKey, bundle ->
            presenter.onFragmentResult(requestKey, bundle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TableBookingFragmentBinding.inflate(inflater, container, false)
        binding.tableBookingHallList.apply {
            // Halls scroll horizontally; the adapter comes from the component, so it is the same
            // instance that updateHallList and showHalls fill.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = component.adapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress stays visible until the presenter calls showHalls, showHallSchemeStub,
        // showNetworkErrorMessage or showLoadingError, each of which hides it.
        binding.tableBookingProgress.isVisible = true
        // Attached only after binding exists, because the presenter may call view methods right
        // away.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Navigation through the router proxy is possible only from here until onPause clears it.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onPause() {
        presenter.routerProxy.setRouter(null)
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The same parcelable type is read back in onCreate.
        outState.putParcelable(SAVED_STATE, presenter.savedStateParams)
    }

    override fun onDestroyView() {
        // Detaching before binding is cleared keeps presenter callbacks from reaching a view whose
        // binding is null.
        presenter.detachView()
        hallScheme = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onNavigationButtonClick() {
        presenter.onProceedClick()
    }

    override fun showHallSchemeStub(visible: Boolean) {
        binding.tableBookingProgress.isVisible = false
        // Stub content is set even when hiding, so the stub view always holds the presenter's
        // current content.
        binding.tableBookingStubViewDefault.setContent(presenter.stubContent)
        binding.tableBookingStubViewDefault.isVisible = visible
        setRootBackgroundColor(visible)
    }

    /** Фон экрана: под заглушкой - прозрачный, иначе фон темы. */
    fun setRootBackgroundColor(isStubVisible: Boolean) {
        binding.root.setBackgroundColor(
            if (isStubVisible) Color.TRANSPARENT
            else requireContext().getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
        )
    }

    override fun updateHallList(halls: List<Hall>) {
        // Keeps the chosen table's cloud id marked in the list. With one hall or none the list is
        // hidden; with two or more it is shown.
        component.adapter.setHalls(halls, presenter.chosenHallItem?.cloudId)
        binding.tableBookingHallList.isVisible = halls.size > 1
    }

    override fun showNetworkErrorMessage() {
        binding.tableBookingProgress.isVisible = false
        TableBookingPlugin.globalInformerInterface.get().showNetworkErrorInformer()
    }

    override fun showNextScreen() {
        getOrderFlowFragment(this)?.requestShowNextScreen()
    }

    /**
     * Position is not used; selection is applied by table id on the scheme currently shown.
     */
    override fun setTableSelected(tableCloudId: Int, isSelected: Boolean, position: Int) {
        hallScheme?.setItemSelected(tableCloudId, isSelected)
    }

    override fun showHalls(halls: ArrayList<Hall>, autoSelectedTableCloudId: Int?, hallIndex: Int) {
        binding.tableBookingProgress.isVisible = false
        component.adapter.setHalls(halls, autoSelectedTableCloudId)
        // An index out of range, for example -1 for no selected hall, leaves the current scheme
        // untouched; with exactly one hall the hall list is hidden.
        halls.getOrNull(hallIndex)?.let { showHall(it, halls.size == 1) }
    }

    override fun showHall(hall: Hall, singleHall: Boolean) {
        selectedHall = hall
        binding.tableBookingHallList.isVisible = !singleHall
        binding.tableBookingHallTitle.isVisible = true
        binding.tableBookingHallTitle.text = hall.name
        val container = binding.tableBookingHallSchemeContainer
        // The previous scheme view is dropped and a fresh one is built for each hall shown.
        container.removeAllViews()
        hallScheme = HallSchemeV2(
            context = requireContext(),
            defStyleRes = R.style.TableBookingSabyClientsHallSchemeTheme
        ).apply {
            // The click listener captures this hall, so table clicks report the hall the scheme
            // was drawn for; the chosen table id is passed for preselection.
            show(
                getHallSchemeModel(hall.toHallSchemeModelDto()),
                SchemeItemClickListener { item, position -> presenter.onTableClick(hall, item, position) },
                presenter.chosenHallItem?.cloudId
            )
        }
        container.addView(hallScheme)
    }

    override fun showLoadingError(message: String) {
        binding.tableBookingProgress.isVisible = false
        TableBookingPlugin.globalInformerInterface.get().showGlobalInformer(InformerData(InformerType.FAILURE, message))
    }

    override fun setDeposit(deposit: BigDecimal) {
        // Shown only for a positive deposit, so zero hides it. toPlainString avoids exponent form,
        // for example 1.5E+3 becomes "1500".
        binding.tableBookingDeposit.isVisible = deposit.signum() > 0
        binding.tableBookingDeposit.text = getString(R.string.table_booking_deposit, deposit.toPlainString())
    }

    companion object {

        /** Ключ результата выбора даты, времени и гостей. */
        const val MULTI_PICKER_RESULT_KEY = "TABLE_BOOKING_MULTI_PICKER_RESULT_KEY"

        private const val COMPANY_UUID = "TABLE_BOOKING_COMPANY_UUID"
        private const val SAVED_STATE = "TABLE_BOOKING_SAVED_STATE"
        /**
         * Must match the tag under which the order-flow host fragment is added, or hostViewModel
         * stays null.
         */
        private const val ORDER_FLOW_FRAGMENT_TAG = "OrderFlowFragment"

        /** Экран выбора столика в компании [companyUuid]. */
        fun newInstance(companyUuid: UUID): TableBookingFragment = TableBookingFragment().apply {
            // UUID is Serializable, which is why it is read back with getSerializable.
            arguments = bundleOf(COMPANY_UUID to companyUuid)
        }
    }
}
