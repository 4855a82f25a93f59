/*
 * Runs the main screen: a side drawer menu and a bottom tab bar, where each tab shows one content
 * fragment inside the main container. A lazily built component supplies the presenter,
 * dependencies, counters and router. initBottomNavigation picks the catalog and purchases tabs
 * from the company type and sets each tab's visibility from the company's navigation modules. A
 * tab tap goes through onNavigationTabSelected, which either asks for authorization or calls
 * getFragment to reuse or build a fragment, and then showFragment swaps fragments in one
 * transaction. While the user is authorized, a counters flow keeps the menu badges current, and
 * the router is attached only between onStart and onStop.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.cancellable
import kotlinx.parcelize.Parcelize
import ru.evlaria.clients.brand.R
import ru.evlaria.clients.brand.application.MainPlugin
import ru.evlaria.clients.brand.databinding.BrandMainFragmentBinding
import ru.evlaria.clients.brand.presentation.main.contract.MainDependency
import ru.evlaria.clients.brand.presentation.main.contract.MainViewContract
import ru.evlaria.clients.brand.presentation.main.di.view.DaggerMainViewComponent
import ru.evlaria.clients.brand.presentation.main.di.view.MainViewComponent
import ru.evlaria.clients.brand.presentation.main.navigation.NavigationTab
import ru.evlaria.clients.brand.presentation.main.navigation.toAnalyticEvent
import ru.obnera.application.presentation.intent.SabyClientsClickThresholdManager
import ru.obnera.application.presentation.intent.SabyClientsMainFragment
import ru.obnera.application.presentation.settings.BrandSettingsFragment
import ru.obnera.declaration.feature.UpdateOnShow
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.company_config.CompanyNavigationModuleType
import ru.gardetra.brands.declaration.purchase_list.PurchaseListParams
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.common.generated.BnpCounter
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.custom_view_tools.utils.createAccessibilityDelegate
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateParams
import ru.gardetra.sbis.design.utils.insets.IndentType
import ru.gardetra.sbis.design.utils.insets.Position
import ru.gardetra.sbis.design.utils.insets.ViewToAddInset
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.localfeaturetoggle.presentation.LocalFeatureToggleFragment
import ru.gardetra.sbis.main_screen.widget.util.setupWithNavigationService
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateContract
import ru.gardetra.sbis.viper.helper.FragmentResultDelegateImpl
import ru.gardetra.sbis.viper.ui.SabyClientsListView
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import java.util.ArrayList
import java.util.UUID

/**
 * Acts as the presenter's view and as the receiver of fragment results. The base class owns tab
 * selection, the nav adapter and the status bar handling that this class fills in.
 */
class MainFragment :
    SabyClientsMainFragment<NavigationTab, MainViewContract.View, MainViewContract.Presenter>(),
    MainViewContract.View, FragmentResultDelegateContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws.
     */
    private var _binding: BrandMainFragmentBinding? = null
    internal val binding: BrandMainFragmentBinding
        get() = _binding!!

    /**
     * Built on first access, which calls requireContext, so the fragment must be attached by then.
     * The autotest flag is true only when the activity's intent carries the autotest host extra.
     */
    private val component: MainViewComponent by lazy {
        DaggerMainViewComponent.builder()
            .component(MainPlugin.singletonComponent)
            .androidComponent(this)
            .pushCenter(PushNotificationComponentProvider.get(requireContext()).getPushCenter())
            .hasAutotestHost(activity?.intent?.getStringExtra("SBIS_AUTOTEST_HOST") != null)
            .build()
    }
    /**
     * Container that overlays the screen, separate from the main container where tab fragments are
     * placed.
     */
    override var contentViewId: Int = ru.gardetra.sbis.common.R.id.overlay_container
    override var mainContainerViewId: Int = R.id.brand_main_fragment_main_container
    /**
     * Taken from a resource flag. showFragment uses its inverse as the fallback when the next
     * fragment does not choose its own status bar mode.
     */
    override val isStatusBarLightMode: Boolean by lazy {
        resources.getBoolean(R.bool.isBackgroundColorDark)
    }
    /**
     * Counts the taps on the brand logo and on the already selected about tab.
     */
    override val clickThresholdManager: SabyClientsClickThresholdManager by lazy {
        component.clickThresholdManager
    }
    /**
     * The tab selected when there is no autotest tab and no current selection.
     */
    override var defaultNavTab: NavigationTab = NavigationTab.COMPANY_ABOUT
    override val bottomNavigationView: TabNavView get() = binding.brandMainFragmentBottomNavigation
    override val navigationMenu: NavView get() = binding.brandMainFragmentNavigationMenu
    override val drawerLayout: DrawerLayout get() = binding.brandMainFragmentDrawerLayout
    private lateinit var loginInterface: LoginInterface
    /**
     * Set by company type in initBottomNavigation. It stays set even when the orders module is
     * off, because getFragment still reads its label.
     */
    override var currentPurchasesTab: NavigationTab? = null
    /**
     * Null when the catalog module is disabled, and then every catalog tab is hidden.
     */
    override var currentCatalogTab: NavigationTab? = null
    /**
     * When the user is not authorized, tapping one of these tabs requests the authorization panel
     * instead of switching fragments.
     */
    override var tabsRequiredAuthorization: List<NavigationTab> = listOf(
        NavigationTab.PURCHASES,
        NavigationTab.SALON_PURCHASES,
        NavigationTab.RESTAURANT_PURCHASES,
        NavigationTab.CHAT,
        NavigationTab.PROFILE,
        NavigationTab.SIGN_IN
    )
    /**
     * Stays 0 in accordion mode. Otherwise it holds the bar height, measured again after the next
     * layout.
     */
    override var bottomNavigationHeight: Int = 0
    /**
     * Holds at most one counters collection. It is cancelled before a new one starts and again
     * when the user is not authorized.
     */
    private var countersJob: Job? = null
    private val fragmentResultDelegate = FragmentResultDelegateImpl()
    /**
     * Until it becomes true, logo taps and repeat taps on the about tab feed the click threshold,
     * and the settings button stays hidden.
     */
    private var settingsButtonInitialized = false
    private val settingsButton: Button
        get() = binding.brandMainFragmentHostSpinner

    /**
     * Assigned in onCreate, so getFragment must not run earlier.
     */
    private lateinit var dependency: MainDependency

    /**
     * Returns the fragment already added under the tab's tag unless needRecreateFragment forces a
     * new one. A new fragment is built per tab from the dependency and presenter data, and
     * hasAccordion turns on rounded corners.
     */
    private fun getFragment(selected: NavigationTab, fragmentTagName: String): Fragment {
        val cachedFragment = if (needRecreateFragment(selected)) {
            null
        } else {
            findFragmentByTag(fragmentTagName)
        }

        return if (cachedFragment != null) {
            cachedFragment
        } else when (selected) {
            NavigationTab.COMPANY_ABOUT -> dependency.getCompanyDetailsFragment(
                CompanyDetailsParams(
                    companyDetailsParamBy = presenter.companyParams!!,
                    hasAccordion = presenter.hasAccordion
                )
            )

            NavigationTab.CHAT -> dependency.createSabyGetChatsListHostFragment(
                SabyGetOpenChatsParams(
                    isSupportChatsRequired = false,
                    isBluetoothRequired = true,
                    socialGroupUuid = presenter.companyModel.socialGroupUuid,
                    isRoundedCorners = presenter.hasAccordion
                )
            )

            // All three purchase tabs build the same list. The label comes from the current
            // purchases tab, so with SALON_PURCHASES current it is that tab's label, and when none
            // is set it falls back to the shop purchases string.
            NavigationTab.PURCHASES, NavigationTab.SALON_PURCHASES, NavigationTab.RESTAURANT_PURCHASES -> dependency.getPurchaseListFragment(
                PurchaseListParams(
                    sppUuid = presenter.sppUuid,
                    parentCompanyUuid = presenter.companyModel.legalInfo.parentCompanyId,
                    isRoundedCorners = presenter.hasAccordion,
                    companyInn = presenter.companyModel.legalInfo.inn,
                    clientId = presenter.companyModel.clientId,
                    salesPoint = presenter.companyModel.salePointId,
                    purchasesLabelId = currentPurchasesTab?.tabNavViewLabelId
                        ?: R.string.brand_navigation_shop_purchases
                )
            )

            // Both tabs build the same host type, but they get separate tags, so each keeps its
            // own instance.
            NavigationTab.SIGN_IN, NavigationTab.PROFILE -> dependency.getSabyClientsSettingsHostFragment(
                presenter.hasAccordion
            )

            // The menu, catalog and services tabs share the catalog chips params, and only the
            // delivery tab uses the delivery params.
            NavigationTab.ORDER_MENU, NavigationTab.ORDER_CATALOG, NavigationTab.ORDER_SERVICES -> dependency.getChipsMenuFragment(
                presenter.chipsCatalogParams
            )!!

            NavigationTab.ORDER_DELIVERY -> dependency.getChipsMenuFragment(
                presenter.chipsDeliveryParams
            )!!

            NavigationTab.FEATURE_TOGGLE -> LocalFeatureToggleFragment()
        }
    }

    /**
     * The && binds tighter than the ||. With a catalog folder pending, ORDER_MENU gives true and
     * CHAT gives false, while a pending reload makes every tab true.
     */
    private fun needRecreateFragment(
        selected: NavigationTab,
    ): Boolean {
        return presenter.replaceTabsWhenReloadNeeded
                || presenter.catalogFolder != null && selected in CATALOG_TABS
    }

    /**
     * When authorized, CHAT, PROFILE and SIGN_IN are removed and added again, so they end up last
     * in that order and CHAT appears only if the company has chat. This runs again on each call to
     * initBottomNavigation.
     */
    private fun setupNavMenu() {
        if (presenter.isAuthorized) {
            getNavAdapter()?.let {
                it.remove(NavigationTab.CHAT)
                it.remove(NavigationTab.PROFILE)
                it.remove(NavigationTab.SIGN_IN)
                if (presenter.hasChat) it.add(NavigationTab.CHAT)
                it.add(NavigationTab.PROFILE)
                it.add(NavigationTab.SIGN_IN)
            }
            // Cancelling first keeps repeated calls from stacking collectors that write the same
            // badges.
            countersJob?.cancel()
            // Bound to the view lifecycle, so collection stops with the view and pauses while the
            // fragment is not resumed.
            countersJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // The menu button badge shows only while totalCounter is above 0, so a total of 0
                // hides it.
                counters.counters
                    .cancellable()
                    .collect { data ->
                        binding.brandMainFragmentNavMenuButtonUnreadCount.setVisibility(
                            if (data.totalCounter > 0) View.VISIBLE else View.GONE
                        )
                        // Keys counters by their name, the chats' one by the chat tab. A null list gives an
                        // empty map, which clears every badge.
                        NavMenuCountersCollector<Unit>(this@MainFragment).emit(
                            data.bnpCounters
                                .value
                                ?.associateBy { if (it.name == CHATS_COUNTER_NAME) NavigationTab.CHAT.persistentUniqueIdentifier else it.name }
                                ?: emptyMap(),
                        )
                    }
            }
        } else {
            // A logged-out user sees no badges: the button badge is hidden, collection stops and
            // every tab counter is cleared.
            binding.brandMainFragmentNavMenuButtonUnreadCount.setVisibility(View.GONE)
            countersJob?.cancel()
            getNavAdapter()?.updateCounters(emptyMap())
        }

        // Every tab, visible or not, gets its label string as the content description in both the
        // drawer and the bottom bar.
        NavigationTab.values()
            .forEach { navTab ->
                val navTabDescriptionText = resources.getString(navTab.tabNavViewLabelId)
                binding.brandMainFragmentNavigationMenu.setItemContentDescription(
                    navTab,
                    navTabDescriptionText
                )
                binding.brandMainFragmentBottomNavigation.setItemContentDescription(
                    navTab,
                    navTabDescriptionText
                )
            }
    }

    internal fun BnpCounter.map(): NavigationCounters = NavigationCounters(
        name = name,
        parentUnread = unreadCounter,
        parentUnviewed = unviewedCounter,
        0
    )

    /**
     * Resolved from the component on first use inside the counters collection.
     */
    private val counters: CountersRepository by lazy { component.countersRepository }

    /**
     * A null event is ignored, so tabs with no analytic event send nothing. Otherwise the event
     * goes out under the company text from the presenter and the navigation buttons content type.
     */
    private fun sendAnalyticsEvent(event: Event?) {
        event ?: return
        sendAnalyticsEvent(presenter.getMetricaCompanyText(), ContentType.NAVIGATION_BUTTONS, event)
    }

    private fun hideAll() {
        binding.hideAllImage.visibility = View.VISIBLE
        binding.hideAllImageButton.run {
            visibility = View.VISIBLE
            model = model.copy(
                onClick = {
                    CommonUtils.openLink(
                        requireContext(),
                        "https://play.google.com/store/apps/details?id=com.example.brandapp"
                    )
                }
            )
        }
    }

    /**
     * Pulls the dependency and login objects from the component, which builds it here, before the
     * view exists. Then it attaches this fragment to the presenter as its delegate view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dependency = component.dependency
        loginInterface = component.loginInterface
        presenter.attachDelegateView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container, because the fragment system adds the
        // returned root itself.
        _binding = BrandMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registers every tab with the adapter, then binds the drawer and bottom bar to it. The
     * selected tab is read through a lambda, so it is always current. Tab visibility comes from
     * NavigationTabVisibilitySource, which showItem and hideItem change. The adapter must already
     * exist, or the !! throws.
     */
    override fun setupAdapterItems() {
        val tabs = NavigationTab.values().toList()
        // Each tab is labelled as it is registered; setupNavMenu labels them again once the company is loaded.
        tabs.forEach { tab -> listOf(navigationMenu, bottomNavigationView).forEach { it.setItemContentDescription(tab, getString(tab.tabNavViewLabelId)) } }
        tabs.forEach { getNavAdapter()?.add(it) }
        getNavAdapter()!!.let {
            tabs.setupWithNavigationService(
                binding.brandMainFragmentNavigationMenu,
                bottomNavigationView = binding.brandMainFragmentBottomNavigation,
                navigationService = it,
                coroutineScope = lifecycleScope,
                lifecycleOwner = this,
                getSelectedTab = { currentSelectedNavTab },
                isEnableActionVisuallyHandle = { false },
                visibilitySource = NavigationTabVisibilitySource,
            )
        }
    }

    /**
     * Fields are injected from the same lazy component the rest of the fragment uses.
     */
    override fun inject() {
        component.inject(this)
    }

    /**
     * The presenter comes from the component, so it shares the component's scoped objects.
     */
    override fun createPresenter(): MainViewContract.Presenter = component.presenter

    /**
     * The bottom navigation is set up here only when the presenter already allows it. Then inset
     * handling is configured, and result keys are registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter.initBottomNavigationAvailable) {
            initBottomNavigation()
        }
        // System bar insets become the settings button top margin, the stub top padding, the root
        // bottom padding and the menu button container top margin. The drawer header gets top
        // padding only if it exists.
        initInsetListener(
            DefaultViewInsetDelegateParams(
                ArrayList<ViewToAddInset>().apply {
                    add(
                        ViewToAddInset(
                            view = settingsButton,
                            types = listOf(IndentType.MARGIN to Position.TOP)
                        )
                    )
                    add(
                        ViewToAddInset(
                            view = binding.brandMainFragmentStub,
                            types = listOf(IndentType.PADDING to Position.TOP)
                        )
                    )
                    add(
                        ViewToAddInset(
                            view = requireView(),
                            types = listOf(IndentType.PADDING to Position.BOTTOM)
                        )
                    )
                    add(
                        ViewToAddInset(
                            view = binding.brandMainFragmentNavMenuButtonContainer,
                            types = listOf(IndentType.MARGIN to Position.TOP)
                        )
                    )
                    if (binding.brandMainFragmentNavigationMenu.header != null) {
                        add(
                            ViewToAddInset(
                                view = binding.brandMainFragmentNavigationMenu.header!!,
                                types = listOf(IndentType.PADDING to Position.TOP)
                            )
                        )
                    }
                },
            )
        )

        // Results posted under the settings key or the company details host key are passed to the
        // presenter.
        setResultListener(
            presenter,
            listOf(BrandSettingsFragment.SETTINGS_RESULT_KEY, "COMPANY_DETAILS_HOST_RESULT_KEY")
        )
    }

    /**
     * Picks the tabs from the company. For example, a restaurant with CATALOG and ORDERS shows
     * ORDER_MENU and RESTAURANT_PURCHASES and hides the other catalog and purchase tabs. Without
     * CATALOG, currentCatalogTab becomes null, so all three catalog tabs are hidden. Without
     * ORDERS, every purchase tab is hidden.
     */
    override fun initBottomNavigation() {
        val config = presenter.config
        val navigationModules = config.navigationModules
        val isSggMenuEnabled = CompanyNavigationModuleType.CATALOG in navigationModules
        val isPurchasesEnabled = CompanyNavigationModuleType.ORDERS in navigationModules

        when (presenter.basicCompanyInfo.type) {
            CompanyType.RESTAURANT -> {
                currentCatalogTab = NavigationTab.ORDER_MENU
                currentPurchasesTab = NavigationTab.RESTAURANT_PURCHASES
            }

            CompanyType.SALON -> {
                currentCatalogTab = NavigationTab.ORDER_SERVICES
                currentPurchasesTab = NavigationTab.SALON_PURCHASES
            }

            else -> {
                currentCatalogTab = NavigationTab.ORDER_CATALOG
                currentPurchasesTab = NavigationTab.PURCHASES
            }
        }
        if (!isSggMenuEnabled) {
            currentCatalogTab = null
        }
        // The menu is rebuilt before selection, so the selected tab is already in the adapter.
        setupNavMenu()
        // The autotest tab wins, then the current tab, then the default tab.
        setSelectedNavTab(
            getAutoTestsSelectedNavTab() ?: currentSelectedNavTab ?: defaultNavTab
        )

        // CHAT needs both the presenter's chat flag and the chats module.
        if (presenter.hasChat && CompanyNavigationModuleType.CHATS in navigationModules) {
            showItem(tab = NavigationTab.CHAT)
        } else {
            hideItem(tab = NavigationTab.CHAT)
        }
        // PROFILE and SIGN_IN are exclusive: exactly one of them is shown, depending on
        // authorization.
        if (presenter.isAuthorized) {
            showItem(tab = NavigationTab.PROFILE)
            hideItem(tab = NavigationTab.SIGN_IN)
        } else {
            showItem(tab = NavigationTab.SIGN_IN)
            hideItem(tab = NavigationTab.PROFILE)
        }
        if (CompanyNavigationModuleType.DELIVERY in navigationModules) {
            showItem(tab = NavigationTab.ORDER_DELIVERY)
        } else {
            hideItem(tab = NavigationTab.ORDER_DELIVERY)
        }
        listOf(
            NavigationTab.ORDER_MENU,
            NavigationTab.ORDER_CATALOG,
            NavigationTab.ORDER_SERVICES
        ).forEach { tab ->
            if (currentCatalogTab == tab) {
                showItem(tab = tab)
            } else {
                hideItem(tab = tab)
            }
        }
        // A purchase tab shows only if it matches the company type and the orders module is
        // enabled.
        listOf(
            NavigationTab.PURCHASES,
            NavigationTab.RESTAURANT_PURCHASES,
            NavigationTab.SALON_PURCHASES
        ).forEach { tab ->
            if (currentPurchasesTab == tab && isPurchasesEnabled) {
                showItem(tab = tab)
            } else {
                hideItem(tab = tab)
            }
        }

        // In accordion mode the bar is hidden and reports height 0. Otherwise the current height
        // may still be 0 before layout, so doOnLayout records the measured value.
        bottomNavigationHeight = if (presenter.hasAccordion) 0 else bottomNavigationView.height
        if (!presenter.hasAccordion) bottomNavigationView.doOnLayout { bottomNavigationHeight = it.height }
        bottomNavigationView.isVisible = !presenter.hasAccordion
        // The drawer opens only in accordion mode, through the menu button. Otherwise it stays
        // locked closed.
        drawerLayout.setDrawerLockMode(
            if (presenter.hasAccordion) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        binding.brandMainFragmentNavMenuButton.isVisible = presenter.hasAccordion
        // The button text is the menu glyph from the icon font.
        binding.brandMainFragmentNavMenuButton.setText(SbisNavigationIcons.Icon.menu.character.toString())
    }

    /**
     * The selected tab is saved as a Serializable before the base class saves its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("android:mainfragment:CURRENT_SELECTED_NAV_TAB_TAG", currentSelectedNavTab)
        super.onSaveInstanceState(outState)
    }

    /**
     * The presenter can navigate only while the fragment is started. Outside that window the
     * router proxy holds null.
     */
    override fun onStart() {
        super.onStart()
        presenter.routerProxy.router = component.router
    }

    override fun onStop() {
        presenter.routerProxy.router = null
        super.onStop()
    }
    /**
     * Dropping the binding after the view is destroyed keeps the fragment from holding on to the
     * old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Adds drawer and header behavior to the base navigation setup. The menu button opens the
     * drawer and the bottom bar is pinned. The header wraps its content.
     */
    override fun initNavigation() {
        super.initNavigation()
        binding.brandMainFragmentNavMenuButton.setOnClickListener {
            binding.brandMainFragmentDrawerLayout.open()
        }
        bottomNavigationView.setPinned(true)

        navigationMenu.header?.let { view ->
            view.layoutParams = view.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The header must contain the brand logo view, or the !! throws. Logo taps feed the
            // click threshold until the settings button is initialized.
            val brandLogo = view.findViewById<AppCompatImageView>(R.id.brand_logo)!!
            brandLogo.setOnClickListener {
                if (!settingsButtonInitialized) {
                    clickThresholdManager.click()
                }
            }
            // Rounds the logo's outline with a 27 dp radius, converted to pixels.
            brandLogo.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(27))
        }
    }

    /**
     * Intents with the reload category reload the data through the presenter, and every other
     * intent goes to the base handling.
     */
    override fun executeOnNewIntent(intent: Intent) {
        if (intent.hasCategory("RELOAD_MAIN_FRAGMENT")) {
            presenter.reloadData(intent, requireActivity())
        } else {
            super.executeOnNewIntent(intent)
        }
    }

    /**
     * Runs as one committed transaction. It hides the previous fragment, removes fragments that
     * are stale, then shows or adds the next one. Without an activity it does nothing, and that
     * includes leaving the status bar as it is.
     */
    private fun showFragment(nextFragment: Fragment, previousFragment: Fragment?, nextFragmentTag: String) {
        val fragmentManager = activity?.supportFragmentManager ?: return
        // The next fragment picks the status bar mode if it keeps its own. Otherwise the mode is
        // the inverse of this fragment's flag, so a true flag gives false.
        val contentFragment = nextFragment as? StatusBarColorKeeper
        val isLightMode = contentFragment?.isStatusBarLightMode
            ?: !isStatusBarLightMode
        requestToChangeStatusBarLightMode(requireActivity(), isLightMode = isLightMode)
        fragmentManager.beginTransaction().apply {
            // The previous fragment is capped at STARTED, so only the visible tab stays resumed.
            hidePreviousFragment(previousFragment)
            if (previousFragment != null) {
                setMaxLifecycle(previousFragment, Lifecycle.State.STARTED)
            }
            removeFragmentsAfterLogout(previousFragment, getFullTagName(NavigationTab.PROFILE))
            // After a reload with a logged-in user, the old purchase and chat fragments are
            // removed. The fresh instance built by getFragment reuses the same tag, so the old one
            // must go.
            if (presenter.replaceTabsWhenReloadNeeded && presenter.isAuthorized) {
                fragmentManager.findFragmentByTag(
                    getFullTagName(NavigationTab.PURCHASES)
                )?.let { remove(it) }
                fragmentManager.findFragmentByTag(
                    getFullTagName(NavigationTab.RESTAURANT_PURCHASES)
                )?.let { remove(it) }
                fragmentManager.findFragmentByTag(
                    getFullTagName(NavigationTab.SALON_PURCHASES)
                )?.let { remove(it) }
                fragmentManager.findFragmentByTag(getFullTagName(NavigationTab.CHAT))
                    ?.let { remove(it) }
            }
            // A pending catalog folder or reload drops all catalog fragments. Clearing the folder
            // makes this happen once, so later catalog taps reuse the new fragment.
            if (presenter.replaceTabsWhenReloadNeeded || presenter.catalogFolder != null) {
                fragmentManager.findFragmentByTag(getFullTagName(NavigationTab.ORDER_MENU))
                    ?.let { remove(it) }
                fragmentManager.findFragmentByTag(getFullTagName(NavigationTab.ORDER_CATALOG))
                    ?.let { remove(it) }
                fragmentManager.findFragmentByTag(getFullTagName(NavigationTab.ORDER_SERVICES))
                    ?.let { remove(it) }
                fragmentManager.findFragmentByTag(getFullTagName(NavigationTab.ORDER_DELIVERY))
                    ?.let { remove(it) }
                presenter.catalogFolder = null
            }
            // The reload flag is cleared only after every removal that checks it has been queued,
            // which ends the reload after one tab switch.
            if (presenter.replaceTabsWhenReloadNeeded) {
                fragmentManager.findFragmentByTag(getFullTagName(NavigationTab.COMPANY_ABOUT))
                    ?.let { remove(it) }
                presenter.replaceTabsWhenReloadNeeded = false
            }

            // A fragment that is already added is shown and, if it supports UpdateOnShow,
            // refreshed. A new fragment is added under its tag so later lookups find it.
            if (nextFragment.isAdded) {
                show(nextFragment)
                (nextFragment as? UpdateOnShow)?.updateData(Unit)
            } else {
                add(mainContainerViewId, nextFragment, nextFragmentTag)
            }
            setMaxLifecycle(nextFragment, Lifecycle.State.RESUMED)
            // The navigation page trace ends only once the transaction has committed.
            runOnCommit {
                navigationPageStatistics.endTrace()
            }
        }.commit()
    }
    
    /**
     * Shows the debug settings button and turns off the click-threshold path that depends on the
     * flag set at the end.
     */
    override fun initSettingsButton() {
        settingsButton.isVisible = true
        settingsButton.setOnClickListener {
            presenter.showDebugSettingsFragment()
        }
        settingsButtonInitialized = true
    }

    /**
     * Setting up the host view only sets up the settings button.
     */
    override fun initHostView() {
        initSettingsButton()
    }

    override fun setLoadingProgressVisible(isVisible: Boolean) {
        binding.brandMainFragmentProgressBar.isVisible = isVisible
    }

    override val presenterView: MainViewContract.View
        get() = this

    /**
     * When popping is allowed, the last fragment in the list is returned. Otherwise it is the
     * current tab's fragment, found by tag.
     */
    override fun FragmentManager.getLastFragment(
        fragmentList: List<Fragment>
    ): Fragment? {
        return if (allowPopBackStack()) {
            fragmentList.lastOrNull()
        } else {
            findFragmentByTag(fragmentTagName(currentSelectedNavTab))
        }
    }

    /**
     * Parcelable, so the dialog's callback can be restored. YES opens the store page, and any
     * button closes the container.
     */
    @Parcelize
    class UpdateAppDialogCallbackHandler :
        ConfirmationButtonCallback<ConfirmationButtonId> {
        override fun onButtonClick(
            container: SbisContainerImpl,
            id: ConfirmationButtonId
        ) {
            if (id == ConfirmationButtonId.YES) {
                CommonUtils.openLink(
                    container.requireContext(),
                    "https://play.google.com/store/apps/details?id=com.example.brandapp"
                )
            }
            container.viewModel.closeContainer()
        }
    }

    private fun showUpdateNeededDialog() {
        if (childFragmentManager.isStateSaved) return
        ConfirmationDialog(
            BaseContentProvider(
                title = "Чтобы получать обновления вы должны установить новое приложение Ромашка",
                message = "Действия:\n\n" +
                        "1. Удалите текущее приложение\n\n" +
                        "2. Перейдите в маркет магазина и установите новое приложение Ромашка\n\n" +
                        "3. Авторизуйтесь в приложении, все данные восстановятся."
            ),
            { listOf(ButtonModel(ConfirmationButtonId.YES, text = "Установить")) },
            style = ConfirmationDialogStyle.ERROR,
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            callback = UpdateAppDialogCallbackHandler()
        ).show(childFragmentManager)
    }

    /**
     * CATALOG_TABS controls forced recreation in needRecreateFragment and includes the delivery
     * tab.
     */
    companion object {
        private val CATALOG_TABS = listOf(
            NavigationTab.ORDER_MENU,
            NavigationTab.ORDER_CATALOG,
            NavigationTab.ORDER_SERVICES,
            NavigationTab.ORDER_DELIVERY
        )
        /**
         * A counter with exactly this name is stored under the chat tab's identifier instead of
         * its own name.
         */
        private const val CHATS_COUNTER_NAME = "sabybrandSupport"

        fun newInstance() = MainFragment()
    }

    /**
     * Exposes the sales point UUID and company name through the settings button's accessibility
     * data under extra ids. The text-changed event tells accessibility clients to read it again.
     */
    override fun setAutotestsData(companyName: String, uuidSpp: UUID) {
        settingsButton.accessibilityDelegate = settingsButton.createAccessibilityDelegate(
            mapOf(
                R.id.brand_main_fragment_company_spp_uuid to
                        { uuidSpp.toString() },
                R.id.brand_main_fragment_company_name to
                        { companyName }
            )
        )
        settingsButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
    }

    /**
     * Shows the stub with the unpublished company image, title and subtitle over the content.
     */
    override fun showCompanyNotFoundStub() {
        binding.brandMainFragmentStub.isVisible = true
        binding.brandMainFragmentStub.setContent(
            ResourceImageStubContent(
                ru.gardetra.brands.company_details.R.drawable.company_not_published,
                ru.gardetra.brands.company_details.R.string.company_details_unpublished_title,
                ru.gardetra.brands.company_details.R.string.company_details_unpublished_subtitle
            )
        )
    }

    /**
     * Gone rather than invisible, so the stub takes no layout space.
     */
    override fun hideStub() {
        binding.brandMainFragmentStub.isGone = true
    }

    /**
     * Shows the no-network stub, whose refresh button calls onRefreshClick on the presenter.
     */
    override fun showNetworkStub() {
        binding.brandMainFragmentStub.isVisible = true
        binding.brandMainFragmentStub.setContent(
            SabyClientsListView.getStubContent(
                context = ResourceProvider(context = requireContext()),
                titleTextId = ru.obnera.design.R.string.obnera_design_network_error_stub_no_network_text,
                subTitleTextId = ru.obnera.design.R.string.obnera_design_network_error_stub_lost_connection_text,
                buttonTitleToListener = mapOf(
                    ru.obnera.design.R.string.obnera_design_network_error_stub_refresh_page_text to presenter::onRefreshClick
                )
            )
        )
    }

    /**
     * Both menus follow the tab's visibility source, so this hides the tab in the drawer and the
     * bar together.
     */
    override fun hideItem(tab: NavigationTab) {
        tab.visibilitySource.value = false
    }

    /**
     * Handles three cases. A repeat tap on the about tab, with no reload pending, counts toward
     * the threshold. A new tab, or any tap while a reload is pending, either requests
     * authorization or switches fragments. A repeat tap on any other tab does nothing.
     */
    override fun onNavigationTabSelected(selected: NavigationTab) {
        // The settings button shows only on the about tab and only after it has been initialized.
        settingsButton.isVisible = selected == NavigationTab.COMPANY_ABOUT && settingsButtonInitialized
        if (currentSelectedNavTab == selected
            && currentSelectedNavTab == NavigationTab.COMPANY_ABOUT
            && !presenter.replaceTabsWhenReloadNeeded
        ) {
            if (!settingsButtonInitialized) {
                clickThresholdManager.click()
            }
        } else if (currentSelectedNavTab != selected || presenter.replaceTabsWhenReloadNeeded) {
            // For example, with the about tab current, a logged-out tap on CHAT requests the panel
            // and the selection then returns to the about tab.
            if (selected in tabsRequiredAuthorization && !presenter.isAuthorized) {
                presenter.requestAuthorizationPanel(selected)
                val root = binding.root
                // Once the authorization panel is laid out, bring the selection back to the current tab
                root.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removing the listener first makes it run once, on the first layout
                            // after the request.
                            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            currentSelectedNavTab?.let { setSelectedNavTab(it) }
                        }
                    }
                )
            } else {
                // The previous fragment must be looked up before currentSelectedNavTab changes, or
                // the new tab's tag would be used; a tab switch still pending (one that removes it) runs first.
                activity?.supportFragmentManager?.executePendingTransactions()
                val previousFragment = findFragmentByTag(
                    fragmentTagName(currentSelectedNavTab)
                )
                // Updated before the fragment is built and shown, so base class code that reads
                // the current tab already sees the new one.
                currentSelectedNavTab = selected
                val tag = fragmentTagName(selected)
                val fragment = getFragment(selected, tag)
                showFragment(fragment, previousFragment, tag)
                presenter.cancelPushData(selected)
                sendAnalyticsEvent(selected.toAnalyticEvent())
            }
        }
    }

    /**
     * Setting the source to true shows the tab in both menus through setupWithNavigationService.
     */
    override fun showItem(tab: NavigationTab) {
        tab.visibilitySource.value = true
    }

    /**
     * Wraps the delegate's member extension, so it is called with this fragment as the receiver.
     */
    override fun Fragment.setResultListener(
        callback: FragmentResultDelegateContract.Presenter,
        resultKeyList: List<String>
    ) {
        with(fragmentResultDelegate) {
            this@setResultListener.setResultListener(callback, resultKeyList)
        }
    }
}
