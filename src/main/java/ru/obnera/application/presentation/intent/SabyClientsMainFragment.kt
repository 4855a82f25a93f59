/*
 * A base main screen that ties together a presenter, one tab adapter shared by the bottom bar and
 * the side drawer, and back-press routing to child fragments. In onCreate the subclass injects its
 * dependencies and builds the presenter before the base call, and the saved tab is then read back.
 * onViewCreated attaches the view, builds the adapter and, on a first launch only, passes the
 * activity's start intent to the presenter. Tab picks from either panel, or from
 * setSelectedNavTab, all go through selectByUser, which starts a timing trace, calls the subclass
 * handler and then syncs the panels with currentSelectedNavTab.
 */
package ru.obnera.application.presentation.intent

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Базовый главный экран: вкладки навигации [NAVTAB] в нижней панели и в боковом меню, фрагменты
 * вкладок в [mainContainerViewId] и обработка интентов через [presenter].
 */
abstract class SabyClientsMainFragment<NAVTAB : NavigationItem, VIEW : SabyClientsIntentDataContract.View<NAVTAB>, PRESENTER> :
    BaseFragment(),
    SabyClientsIntentDataContract.View<NAVTAB>,
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl()
        where PRESENTER : BasePresenter<VIEW>,
              PRESENTER : SabyClientsIntentDataContract.Presenter<VIEW, NAVTAB> {

    /** Презентер экрана, создаётся в [onCreate]. */
    lateinit var presenter: PRESENTER
        /**
         * Only this class and its subclasses can assign the presenter. Reading it before onCreate
         * has run throws UninitializedPropertyAccessException.
         */
        protected set

    /** Вью, привязываемая к [presenter]. */
    abstract val presenterView: VIEW

    /** Контейнер поверх содержимого. */
    abstract var contentViewId: Int

    /** Контейнер фрагментов вкладок. */
    abstract var mainContainerViewId: Int

    /** Светлый ли режим строки состояния у этого экрана. */
    abstract val isStatusBarLightMode: Boolean

    /** Счётчик нажатий, открывающий выбор стенда ([initHostView]). */
    abstract val clickThresholdManager: SabyClientsClickThresholdManager

    /**
     * The subclass must supply these before onViewCreated runs, because initNavigation binds the
     * first two views to one adapter, and both back presses and tab picks close the drawer.
     */
    abstract val bottomNavigationView: TabNavView
    abstract val navigationMenu: NavView
    abstract val drawerLayout: DrawerLayout

    /** Высота нижней панели навигации. */
    abstract var bottomNavigationHeight: Int

    /**
     * This value is restored from the saved state in onCreate and reapplied to the adapter in
     * initNavigation. selectByUser re-marks this value after the subclass handles a pick, so if
     * the subclass does not update it, the panels go back to the old tab.
     */
    override var currentSelectedNavTab: NAVTAB? = null

    /** Замер открытия вкладки. */
    protected val navigationPageStatistics = NavigationPageStatistics()

    /**
     * This is null between onDestroyView and the next initNavigation. The safe calls on it
     * therefore do nothing while no view exists.
     */
    private var navAdapter: NavAdapter<NAVTAB>? = null
    /**
     * This value is only stored here and read back through getAutoTestsSelectedNavTab. Nothing in
     * this class acts on it.
     */
    private var autoTestsSelectedNavTab: NAVTAB? = null

    /**
     * This is called first in onCreate, before createPresenter, so anything it sets is ready when
     * the presenter is built.
     */
    protected abstract fun inject()

    protected abstract fun createPresenter(): PRESENTER

    /** Добавить вкладки в адаптер навигации. */
    abstract fun setupAdapterItems()

    /** Показать выбор стенда. */
    abstract fun initHostView()

    /** Пользователь выбрал вкладку [selected] (и тогда, когда она уже выбрана). */
    abstract fun onNavigationTabSelected(selected: NAVTAB)

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        presenter = createPresenter()
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start rather than a recreation. onViewCreated uses this flag
        // to deliver the start intent once.
        presenter.isInitialLaunch = savedInstanceState == null
        // If the key is missing, or the stored object is not a navigation item, the result is
        // null. This API form is deprecated, hence the suppression.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        currentSelectedNavTab = savedInstanceState?.getSerializable(CURRENT_SELECTED_NAV_TAB_KEY) as? NAVTAB
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached on every view creation and detached in onDestroyView, so the
        // presenter only talks to a live view.
        presenter.attachView(presenterView)
        initNavigation()
        // This method reference points back into this fragment. It is cleared in onDestroyView so
        // it does not outlive the view.
        clickThresholdManager.onThresholdReached = ::initHostView
        if (presenter.isInitialLaunch) {
            // The flag is reset before the call, so a later view recreation in the same fragment
            // instance does not replay the start intent.
            presenter.isInitialLaunch = false
            presenter.onStartIntent(requireActivity())
        }
    }

    override fun onDestroyView() {
        clickThresholdManager.onThresholdReached = null
        presenter.detachView()
        navAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This runs after onDestroyView has already detached the main view. At this point the
        // presenter is told that the fragment itself is going away.
        presenter.detachDelegateView()
        presenter.onDestroy()
        super.onDestroy()
    }

    /** Связать панели навигации с адаптером вкладок. */
    open fun initNavigation() {
        // Both panels share one adapter, so a pick in either one is reflected in the other.
        // Tapping the already active item also goes to selectByUser.
        navAdapter = NavAdapter<NAVTAB>(navigationMenu, bottomNavigationView).apply {
            onItemSelected = ::selectByUser
            onActiveItemClicked = ::selectByUser
        }
        setupAdapterItems()
        // This reapplies a tab that was restored or kept from an earlier view. When it is null,
        // the selection stays as setupAdapterItems left it.
        currentSelectedNavTab?.let { navAdapter?.setSelected(it) }
    }

    /** Адаптер вкладок, пока есть вью. */
    fun getNavAdapter(): NavAdapter<NAVTAB>? = navAdapter

    /** Новый интент экрана. */
    override fun executeOnNewIntent(intent: Intent) {
        // The intent is ignored while the fragment has no activity.
        activity?.let { presenter.onNewIntent(intent, it) }
    }

    /**
     * The force argument is not read. The tab is marked in the panels and then takes the same path
     * as a user pick, so the trace and the subclass handler also run.
     */
    override fun setSelectedNavTab(tab: NAVTAB, force: Boolean) {
        navAdapter?.setSelected(tab)
        selectByUser(tab)
    }

    override fun setAutoTestsSelectedNavTab(tab: NAVTAB) {
        autoTestsSelectedNavTab = tab
    }

    /** Вкладка, выбранная автотестом. */
    fun getAutoTestsSelectedNavTab(): NAVTAB? = autoTestsSelectedNavTab

    override fun openUnknownLinkInBrowser(url: String) {
        CommonUtils.openLinkInBrowser(requireContext(), url)
    }

    override fun onBackPressed(): Boolean {
        // An open drawer consumes the press by closing.
        if (drawerLayout.isOpen) return true.also { drawerLayout.close() }
        val fragmentManager = activity?.supportFragmentManager ?: return false
        // The identity check leaves this fragment out. The list keeps the manager's order, so by
        // default the last visible fragment gets the press.
        val visible = fragmentManager.fragments.filter { it !== this && it.isVisible }
        // Only a FragmentBackPress fragment can consume the press. Any other fragment, or no
        // visible fragment at all, gives false so the activity handles back.
        return (fragmentManager.getLastFragment(visible) as? FragmentBackPress)?.onBackPressed() == true
    }

    /** Фрагмент, которому передать нажатие «назад». */
    open fun FragmentManager.getLastFragment(fragmentList: List<Fragment>): Fragment? =
        fragmentList.lastOrNull()

    /** Фрагмент вкладки по тегу. */
    fun findFragmentByTag(tag: String): Fragment? =
        activity?.supportFragmentManager?.findFragmentByTag(tag)

    /** Тег фрагмента вкладки. */
    fun getFullTagName(tab: NAVTAB): String = TAG_PREFIX + tab.persistentUniqueIdentifier

    /** Тег фрагмента вкладки; пустой, если вкладки нет. */
    fun fragmentTagName(tab: NAVTAB?): String = tab?.let(::getFullTagName).orEmpty()

    /** Скрыть фрагмент прежней вкладки. */
    protected fun FragmentTransaction.hidePreviousFragment(previousFragment: Fragment?) {
        // With no previous fragment, the transaction is left unchanged.
        previousFragment?.let { hide(it) }
    }

    /** После выхода из аккаунта фрагмент профиля с тегом [profileTag] не скрывается, а удаляется. */
    protected fun FragmentTransaction.removeFragmentsAfterLogout(previousFragment: Fragment?, profileTag: String) {
        // The fragment is removed only when the user is not authorized and it carries exactly the
        // profile tag. Otherwise the transaction is untouched.
        if (!presenter.isAuthorized && previousFragment != null && previousFragment.tag == profileTag) {
            remove(previousFragment)
        }
    }

    /** Включить или выключить светлый режим строки состояния. */
    protected fun requestToChangeStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        val window = activity.window ?: return
        // Below API 23 the status bar icon colour cannot be switched, so the call returns without
        // effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLightMode
    }

    private fun selectByUser(tab: NAVTAB) {
        // The trace is keyed by the tab's persistent id and starts before the subclass handler, so
        // the measured time includes the switch.
        navigationPageStatistics.startTrace(tab.persistentUniqueIdentifier)
        onNavigationTabSelected(tab)
        // This re-marks currentSelectedNavTab rather than the picked tab. If the subclass did not
        // switch, the panels return to the previous tab.
        currentSelectedNavTab?.let { navAdapter?.setSelected(it) }
        drawerLayout.close()
    }

    private companion object {
        /**
         * getFullTagName prepends this prefix, so a tab whose id is menu gets the tag
         * android:mainfragment:menu.
         */
        const val TAG_PREFIX = "android:mainfragment:"
        const val CURRENT_SELECTED_NAV_TAB_KEY = "android:mainfragment:CURRENT_SELECTED_NAV_TAB_TAG"
    }
}
