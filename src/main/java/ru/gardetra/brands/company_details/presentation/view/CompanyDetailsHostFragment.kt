/*
 * Shows a company's details page with a brand-styled collapsing toolbar in place of the base
 * class's app bar. The lazily built Dagger component supplies the presenter and router. It is
 * built from the parameters that newInstance stores in the arguments and from two shared view
 * models. As the app bar collapses, the toolbar title, subtitle and logo fade in while the central
 * logo fades out. Cart changes drive reservation button visibility, and the "about" screen is
 * opened at most once, only for fully detailed company data. The router is attached to the
 * presenter's proxy only between onStart and onStop.
 */
package ru.gardetra.brands.company_details.presentation.view

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout

import java.util.HashMap

import kotlin.math.abs

import ru.obnera.company_details_host.presentation.view.BaseCompanyDetailsHostFragment
import ru.obnera.company_details_host.presentation.viewmodel.BaseCompanyDetailsViewModel
import ru.obnera.company_details_host.presentation.viewmodel.ReservationButton
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.common_catalog_items.SabyClientsCart
import ru.gardetra.brands.company_details.CompanyDetailsHostPlugin
import ru.gardetra.brands.company_details.R
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostRouter
import ru.gardetra.brands.company_details.contract.internal.CompanyDetailsHostViewContract
import ru.gardetra.brands.company_details.di.view.CompanyDetailsHostViewComponent
import ru.gardetra.brands.company_details.di.view.DaggerCompanyDetailsHostViewComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.isCartNotEmpty
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getBooleanFromAttr
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setLeftMargin
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel
import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor

/**
 * Главная <I> TBrands </I> страница деталей организации.
 */
internal class CompanyDetailsHostFragment : BaseCompanyDetailsHostFragment<CompanyDetailsHostViewContract.View, CompanyDetailsHostRouter, CompanyDetailsHostViewContract.Presenter>(),
    DefaultViewInsetDelegate, CompanyDetailsHostViewContract.View {

    /**
     * Receives the DefaultViewInsetDelegate calls this fragment implements; see initInsetListener.
     */
    private val insetDelegate = DefaultViewInsetDelegateImpl()

    /**
     * Параметры для страницы, которые выкладываются в Arguments в newInstance
     */
    private val initParams: CompanyDetailsParams by lazy {
        // Arguments must be set through newInstance; if they are missing, requireArguments throws,
        // and if the parcel is absent the !! throws.
        requireArguments().getParcelableUniversally(COMPANY_DETAILS_PARAM_BY_ID, CompanyDetailsParams::class.java)!!
    }

    private val params: CompanyDetailsParamBy by lazy {
        initParams.companyDetailsParamBy
    }

    /**
     * Created once per fragment instance with the ScanQrButton theme; the same button is handed to
     * addButtonToPanel on each showButtons call when QR is enabled.
     */
    private val scanQrButton: SbisRoundButton by lazy {
        SbisRoundButton(ContextThemeWrapper(requireContext(), R.style.ScanQrButton)).apply {
            id = R.id.company_details_host_scan_qr_button_id
            setOnClickListener { presenter.onScanQrButtonClick() }
        }
    }

    /**
     * When true, the nav menu stub is hidden and the toolbar logo gets a wider left margin.
     */
    private val hasAccordion: Boolean by lazy { initParams.hasAccordion }

    /**
     * Guards displayData so showAboutFragment runs once; saved in onSaveInstanceState and restored
     * in parseSavedInstanceState, so a recreated fragment does not open the about screen again.
     */
    private var aboutFragmentAdded = false

    private val appbarOffsetListener by lazy {
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout?.totalScrollRange ?: return@OnOffsetChangedListener
            // Fraction collapsed: offset 0 (expanded) gives 0, offset equal to minus the scroll
            // range (collapsed) gives 1; e.g. range 200, offset -50 gives 0.25.
            val alphaPercent = (abs(verticalOffset).toFloat() / totalScrollRange)

            with(binding) {
                companyDetailsHostBrandToolbarTitle.alpha = alphaPercent
                companyDetailsHostBrandToolbarSubtitle.alpha = alphaPercent
                companyDetailsHostBrandToolbarLogo.alpha = alphaPercent

                // Complementary fade: with the 0.25 example above the central logo stays at 0.75.
                companyDetailsHostBrandToolbarCentralLogoContainer.alpha = (1 - alphaPercent)
            }
        }
    }

    /**
     * Built on first access, normally from inject; reading params here needs the arguments from
     * newInstance. The component provides both the presenter used by createPresenter and the
     * router used in onStart and displayData.
     */
    private val component: CompanyDetailsHostViewComponent by lazy {
        DaggerCompanyDetailsHostViewComponent.builder()
            .component(CompanyDetailsHostPlugin.singletonComponent)
            .viewModel(getViewModel<BaseCompanyDetailsViewModel>())
            .companyDetailsAboutViewModel(getViewModel<CompanyDetailsSourceViewModel>())
            .androidComponent(this)
            .companyDetailsParamBy(params)
            .build()
    }

    // region View

    private fun isDarkMode(): Boolean {
        return ThemeUtil.getThemeBoolean(requireContext(), DesignR.attr.isDark)
    }

    private fun initToolbar() {
        // INVISIBLE rather than GONE, so the stub still keeps its layout space.
        if (hasAccordion) {
            binding.companyDetailsHostBrandToolbarNavMenuButtonStub.visibility = View.INVISIBLE
        }
        binding.companyDetailsHostBrandToolbarNavMenuButtonStub.text = SbisNavigationIcons.Icon.menu.character.toString()

        binding.companyDetailsHostBrandToolbarLogo.apply {
            // 30 dp with the accordion, 12 dp without.
            setLeftMargin(SabyClientsViewUtils.getDp(if (hasAccordion) 30 else 12))
            setRoundedOutlineProvider(SabyClientsViewUtils.getDp(20))
        }

        binding.companyDetailsHostBrandToolbarChainButton.setOnClickListener {
            presenter.onCompanyChainChooserClick()
        }
    }

    /**
     * Order matters: the base inflates the layout, then the brand toolbar is set up, the base app
     * bar is removed so only the brand app bar stays in the coordinator, and views are initialized
     * against that layout.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.createView(inflater, container, savedInstanceState).also {
            initToolbar()
            binding.companyDetailsHostFragmentContainer.removeView(binding.companyDetailsHostAppBar)
            initViews()
        }
    }

    override fun initViews() {
        super.initViews()

        // Registered here and removed in onDestroyView; the content container gets
        // ScrollingViewBehavior so it lays out below the brand app bar and scrolls it.
        binding.companyDetailsHostBrandAppBar.addOnOffsetChangedListener(appbarOffsetListener)
        (binding.companyDetailsHostContentContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            AppBarLayout.ScrollingViewBehavior()

        // скроем кнопку "Назад"
        binding.companyDetailsHostNetworkStub.sabyClientsDesignNetworkErrorStubBackIcon.isVisible = false
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * Each reservation button is visible if params enable order buttons or its own flow's cart has
     * items; with order buttons disabled, only flows with a non-empty cart show a button.
     */
    override fun onCartChange(cartMap: HashMap<OrderFlowType, SabyClientsCart>) {
        super.onCartChange(cartMap)

        val orderButtonsEnabled = params.orderButtonsEnabled

        reservationButtonViewList.forEach {
            val orderFlowType = it.orderFlowType
            val reservationIsActive = cartMap[orderFlowType].isCartNotEmpty

            it.setVisible(orderButtonsEnabled || reservationIsActive)
            // singleButton counts every button in the list, visible or not.
            it.updateButton(
                hasCart = reservationIsActive,
                singleButton = reservationButtonViewList.size == 1
            )
        }
    }

    /**
     * Clears the collapsing toolbar's children and detaches the offset listener before the base
     * tears the view down.
     */
    override fun onDestroyView() {
        binding.companyDetailsHostBrandCollapsingToolbarLayout.removeAllViews()
        binding.companyDetailsHostBrandAppBar.removeOnOffsetChangedListener(appbarOffsetListener)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Persists only the about-screen flag; the base class saves its own state through super.
        outState.putParcelable(SAVED_STATE_PARAMS, CompanyDetailsHostSavedInstateStateParams(aboutFragmentAdded))
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Router is attached while started and cleared in onStop, so the presenter only navigates
        // through it in that window.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Appends the brand app bar, which gets top padding for the inset, to the base list of
        // views that get insets; the collapsing toolbar layout goes in the second list.
        initInsetListener(
                DefaultViewInsetDelegateParams(
                        viewsToAddInset.apply {
                            addAll(
                                listOf(ViewToAddInset(
                                    view = binding.companyDetailsHostBrandAppBar,
                                    types = listOf(IndentType.PADDING to Position.TOP))
                                )
                            )
                        },
                        listOf(binding.companyDetailsHostBrandCollapsingToolbarLayout)
                )
        )
    }

    override fun parseSavedInstanceState(savedInstanceState: Bundle) {
        super.parseSavedInstanceState(savedInstanceState)
        // Absent saved params leave the flag at its default false.
        savedInstanceState.getParcelable<CompanyDetailsHostSavedInstateStateParams>(SAVED_STATE_PARAMS)?.let {
            aboutFragmentAdded = it.aboutFragmentAdded
        }
    }

    /**
     * When the theme's isBackgroundColorDark attribute is true, contrastTextColor is used;
     * otherwise textColor is used. The same color goes to both title and subtitle.
     */
    override fun setHeaderData(withChooseChainIcon: Boolean, title: String, subtitle: String) {
        val isBackgroundLight =
            getBooleanFromAttr(requireContext(), DesignR.attr.isBackgroundColorDark)

        val color = getColorFromAttr(
            requireContext(),
            if (isBackgroundLight) DesignR.attr.contrastTextColor else DesignR.attr.textColor
        )
        // The chain button and the subtitle are both shown only when choosing a chain is offered.
        binding.companyDetailsHostBrandToolbarChainButton.isVisible = withChooseChainIcon
        binding.companyDetailsHostBrandToolbarTitle.apply {
            text = title
            setTextColor(color)
        }
        binding.companyDetailsHostBrandToolbarSubtitle.apply {
            isVisible = withChooseChainIcon
            text = subtitle
            setTextColor(color)
        }
    }

    override fun showButtons(
        reservationButtons: List<ReservationButton>,
        company: Company,
        orderButtonsEnabled: Boolean
    ) {
        super.showButtons(reservationButtons, company, orderButtonsEnabled)

        // The QR button is added after the base buttons, so it ends up last in the panel.
        if (params.qrButtonEnabled) {
            addButtonToPanel(scanQrButton)
        }
    }

    override fun showMapButton(isVisible: Boolean, buttonState: DeliveryAddressButtonInteractor.ButtonState) {
        with(binding.companyDetailsHostBrandToolbarCentralButton) {
            // The click passes the buttonState captured at this call; a later call replaces the
            // listener.
            setOnClickListener { presenter.onAddressEditButtonClick(buttonState) }
            // No icon is set when the state has none.
            setIcon(if (buttonState.hasIcon) SbisMobileIcon.Icon.smi_Place else null)
            setTitle(buttonState.title.getString(requireContext()))
            this.isVisible = isVisible
        }
    }

    /**
     * Hides the stub's back icon before showing the unpublished content.
     */
    override fun showUnpublishedStubView() {
        setStubViewBackIconVisible(false)
        setStubViewContent(stubContent)
        setStubViewVisible(true)
    }

    /**
     * Заглушка о том, что организация не опубликована
     */
    private val stubContent: StubViewContent
        get() = ResourceImageStubContent(
            R.drawable.company_not_published,
            R.string.company_details_unpublished_title,
            R.string.company_details_unpublished_subtitle
        )

    override val fragmentTag: String = "ABOUT_FRAGMENT_TAG"

    override fun getPresenterView(): CompanyDetailsHostViewContract.View = this

    /**
     * Reads the presenter from the component, so it builds the component if inject has not already
     * done so.
     */
    override fun createPresenter(): CompanyDetailsHostViewContract.Presenter = component.presenter

    override fun displayData(data: Company) {
        // Partially detailed data skips the about screen but still reaches super.displayData; the
        // first fully detailed call opens it and sets the flag.
        if (!aboutFragmentAdded && data.isFullyDetailed) {
            aboutFragmentAdded = true
            // menuPriceType is used as an index into CommonCatalogType.values(), so a value
            // outside the enum's range throws.
            component.router.showAboutFragment(
                CompanyDetailsAboutParams(
                    company = data,
                    resultKey = presenter.companyDetailsAboutResultKey,
                    qrButtonEnabled = params.qrButtonEnabled,
                    sppUuid = params.sppUuid,
                    configSppUuid = params.configSppUuid,
                    menuPriceType = CommonCatalogType.values()[params.menuPriceType],
                    backgroundColor = params.backgroundColor,
                    loadChainCatalog = presenter.loadChainCatalog
                )
            )
        }
        super.displayData(data)
    }

    override fun onBackPressed() = false

    // endregion View

    // region DefaultViewInsetDelegate

    override fun initInsetListener(delegateParams: DefaultViewInsetDelegateParams) {
        insetDelegate.initInsetListener(delegateParams)
    }

    // endregion DefaultViewInsetDelegate

    companion object {
        private const val COMPANY_DETAILS_PARAM_BY_ID = "COMPANY_DETAILS_PARAM_BY"
        private const val SAVED_STATE_PARAMS = "SAVED_STATE_PARAMS"

        /**
         * Stores the params under the key that initParams reads back.
         */
        fun newInstance(companyDetailsParams: CompanyDetailsParams): Fragment {
            return CompanyDetailsHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(COMPANY_DETAILS_PARAM_BY_ID, companyDetailsParams)
                }
            }
        }
    }

}
