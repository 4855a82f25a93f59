/*
 * Shows a searchable, paginated list of a chain's companies inside a dialog container, with a city
 * filter and a distance for each item. The fragment builds its Dagger component lazily from the
 * parcelled params and takes its presenter and adapter from that component. Search text, city taps
 * and location updates go to the presenter, which calls back through the view contract to set the
 * city label, the list and the empty stubs. The router is attached only between onStart and
 * onStop, and location updates are connected there only when the permission check passes. On stop
 * during a first show, the first listed company is chosen if the current company is not among the
 * loaded items.
 */
package ru.gardetra.brands.company_chain_chooser.presentation.view

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.obnera.declaration.feature.company_chain_chooser.ui.CompanyChainChooserParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.domain.utils.feature.location.LocationChangeListener
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.pagination.SabyClientsPaginationFragment
import ru.gardetra.brands.company_chain_chooser.CompanyChainChooserPlugin
import ru.gardetra.brands.company_chain_chooser.contract.internal.CompanyChainChooserViewContract
import ru.gardetra.brands.company_chain_chooser.databinding.CompanyChainChooserFragmentBinding
import ru.gardetra.brands.company_chain_chooser.di.view.CompanyChainChooserViewComponent
import ru.gardetra.brands.company_chain_chooser.di.view.DaggerCompanyChainChooserViewComponent
import ru.gardetra.brands.company_chain_chooser.presentation.adapter.CompanyChainChooserAdapter
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.extentions.getColorFrom
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerDrawerBefore
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerItemDecoration
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.createDecorationDrawable
import ru.gardetra.sbis.viper.ui.SabyClientsListView

/**
 * @see CompanyChainChooserViewContract
 */
internal class CompanyChainChooserFragment :
    SabyClientsPaginationFragment<BaseItem<Company>, CompanyChainChooserAdapter, CompanyChainChooserViewContract.View, CompanyChainChooserViewContract.Presenter>(),
    CompanyChainChooserViewContract.View, LocationChangeListener,
    Content, DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {

    /**
     * Set in createRootView and nulled in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy alive.
     */
    private var _binding: CompanyChainChooserFragmentBinding? = null
    /**
     * The non-null assertion throws if this is read before createRootView or after onDestroyView.
     */
    private val binding: CompanyChainChooserFragmentBinding
        get() = _binding!!

    override val stubTextColor: Int
        get() = getColorFromAttr(requireContext(), ru.gardetra.sbis.design.R.attr.primaryTextColor)

    override fun getViewBackgroundColor(): Int =
        getColorFromAttr(requireContext(), ru.obnera.design.R.attr.obnera_design_backgroundColor)

    /**
     * The first access builds the whole Dagger component through the lazy component property.
     */
    private val locationService by lazy { component.locationService }
    /**
     * Cleared in onDestroyView so it can be reused when the view is recreated, and disposed for
     * good in onDestroy.
     */
    private val disposer: CompositeDisposable = CompositeDisposable()

    /**
     * Read from the arguments set by newInstance; a fragment created without that argument crashes
     * here on first access.
     */
    private val params: CompanyChainChooserParams by lazy { requireArguments().getParcelableUniversally(
        COMPANY_CHAIN_CHOOSER_PARAMS, CompanyChainChooserParams::class.java)!! }

    /**
     * Built on first use from the plugin's shared component, this fragment and the params, so it
     * needs the arguments to be present already.
     */
    private val component: CompanyChainChooserViewComponent by lazy {
        DaggerCompanyChainChooserViewComponent.builder()
            .component(CompanyChainChooserPlugin.companyChainChooserComponent)
            .androidComponent(this)
            .params(params)
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Saved state goes to the presenter before the base class builds the view, so the restored
        // values are in place when the list is first set up.
        savedInstanceState?.let { parseSavedInstanceState(it) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCloseContent() {
        // The qualifier selects the view contract's implementation among the inherited ones.
        super<CompanyChainChooserViewContract.View>.onCloseContent()
    }

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = CompanyChainChooserFragmentBinding.inflate(inflater, container, false)
        // Gives the title a top margin equal to the window inset so it is not drawn under it.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                listOf(ViewToAddInset(binding.companyChainChooserTitle, listOf(IndentType.MARGIN to Position.TOP)))
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        // This uses clear rather than dispose, so subscriptions made for a later view can still be
        // added.
        disposer.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        disposer.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the presenter's saved-state params are kept, under the same key that
        // parseSavedInstanceState reads back.
        outState.putParcelable(SAVED_STATE_PARAMS, presenter.savedStateParams)
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("MissingPermission")
    override fun onStart() {
        super.onStart()
        // The presenter can navigate only while the fragment is started, because onStop sets the
        // router back to null.
        presenter.routerProxy.setRouter(component.router)
        // The MissingPermission suppression relies on this check; onStop disconnects whether or
        // not connect was called.
        if (locationService.checkLocationAllowed(activity)) {
            locationService.connect(this)
        }
    }

    override fun onStop() {
        // Example: the current company uuid is X and the list holds A and B. On a first show A is
        // chosen; if the list contains X, or it is empty, nothing is chosen.
        val isCurrentCompanyShown = adapter.content.any {
            it.data.uuidSpp == params.currentCompanySppUuid
        }
        val company = adapter.content
            .firstOrNull()
            ?.data
        val shouldChooseChainCompany = params.isFirstShow && !isCurrentCompanyShown && company != null

        if (shouldChooseChainCompany) {
            company?.let {
                presenter.chooseChainCompany(it)
            }
        }

        presenter.routerProxy.setRouter(null)
        locationService.disconnect(this)
        super.onStop()
    }

    override fun requestCloseContainer() {
        // If the container is not Closeable, the safe call makes this do nothing.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun changeCityName(name: String) {
        // The city name appears as the single filter item of the search input; tapping it calls
        // onCityNameClick.
        binding.companyChainChooserToolbar.filters = listOf(name)
    }

    override fun getListView(): SabyClientsListView = binding.companyChainChooserSbisListView

    override fun getPresenterView(): CompanyChainChooserViewContract.View = this

    @Inject
    internal fun setAdapter(adapter: CompanyChainChooserAdapter) {
        // The lambda reads the presenter each time it is called, so the adapter can show distances
        // for items that are bound after location updates.
        adapter.getDistance = { presenter.getDistance(it) }
        this.adapter = adapter
    }

    override fun setFixCurrentListSize(isFix: Boolean) {
        listView.apply {
            layoutParams = layoutParams.apply {
                // Example: with a measured height of 800 px, true pins the list at 800 px while
                // its content changes, and false lets it wrap again.
                height = when (isFix) {
                    true -> measuredHeight
                    else -> ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    override fun showNetworkErrorMessage() {
        // Errors are shown through the plugin's global informer, not inside this fragment.
        CompanyChainChooserPlugin.globalInformerInterface.get()
            .showNetworkErrorInformer()
    }

    override fun showServiceUnavailableErrorInformer() {
        CompanyChainChooserPlugin.globalInformerInterface.get()
            .showServiceUnavailableErrorInformer()
    }

    override fun createEmptyViewContent(@StringRes msgResId: Int): StubViewContent =
        presenter.getStubContent(msgResId) ?: super.createEmptyViewContent(msgResId)

    override fun updateDataList(dataList: ArrayList<BaseItem<Company>>) {
        super.updateDataList(dataList)
        // Each list update asks the container to show its content; a container that is not
        // Showable is skipped.
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    override fun onLocationChanged(location: Location) {
        // Only latitude and longitude are passed to the presenter; the other Location fields are
        // dropped.
        presenter.onLocationUpdated(Coordinates(location.latitude, location.longitude))
    }

    override fun initListView() {
        super.initListView()
        listView.recyclerView.run {
            // Removing the animator stops items from animating when the data is updated.
            itemAnimator = null
            // Two transparent 10 dp dividers, one on the left and one on the right, act as side
            // gaps around each item.
            addItemDecoration(OneSideDividerItemDecoration(
                requireContext(),
                OneSideDividerDrawerBefore.Side.LEFT,
                createDecorationDrawable(SabyClientsViewUtils.getDp(10), getColorFrom(context,
                    ru.gardetra.sbis.design.R.color.palette_color_transparent)))
            )

            addItemDecoration(OneSideDividerItemDecoration(
                requireContext(),
                OneSideDividerDrawerBefore.Side.RIGHT,
                createDecorationDrawable(SabyClientsViewUtils.getDp(10), getColorFrom(context,
                    ru.gardetra.sbis.design.R.color.palette_color_transparent)))
            )

            // With clipToPadding off, items scroll into the 54 dp bottom padding instead of being
            // cut at its edge.
            clipToPadding = false
            setBottomPadding(SabyClientsViewUtils.getDp(54))
            // Sets a 100 dp bottom margin on the list's information view.
            listView.setInformationViewMarginBottom(SabyClientsViewUtils.getDp(100))
        }
    }

    override fun initViews() {
        binding.run {
            companyChainChooserCloseButton.setOnClickListener { requestCloseContainer() }

            companyChainChooserToolbar.apply {
                filtersTapCallback = SearchInputFiltersTapCallback { presenter.onCityNameClick() }
                // Focusing the search field stops any fling, so the list stays still while the
                // user types.
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) listView.recyclerView.stopScroll()
                }
                addTextChangedCallback { presenter.onSearchQueryChanged(it.toString()) }
                clearTapCallback = SearchInputClearTapCallback {
                    // Clearing the field also hides the keyboard; the text change reaches the
                    // presenter through the text callback.
                    clearSearch()
                    hideKeyboard()
                }
            }
        }
    }

    override fun createPresenter(): CompanyChainChooserViewContract.Presenter = component.presenter

    override fun inject() {
        component.inject(this)
    }

    private fun parseSavedInstanceState(savedInstanceState: Bundle) {
        // If no state was saved under the key, the presenter keeps its initial state.
        savedInstanceState.getParcelable<CompanyChainChooserSavedInstateStateParams>(SAVED_STATE_PARAMS)?.let {
            presenter.restoreSavedInstanceState(it)
        }
    }

    companion object {

        private const val COMPANY_CHAIN_CHOOSER_PARAMS = "COMPANY_CHAIN_CHOOSER_PARAMS"
        private const val SAVED_STATE_PARAMS = "SAVED_STATE_PARAMS"

        /**
         * The params must be supplied through this factory, because the params property reads them
         * only from the arguments it sets.
         */
        fun newInstance(params: CompanyChainChooserParams): Fragment =
            CompanyChainChooserFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(COMPANY_CHAIN_CHOOSER_PARAMS, params)
                    }
                }
    }
}
