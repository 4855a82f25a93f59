/*
 * Defines the tabs of the brand main screen navigation and maps them to other models. Tab names
 * can be restored from strings, and each tab maps to a business-logic navigation module type and,
 * for some tabs, an analytics event. Widget settings map back to a tab. Every tab holds a label
 * string resource and its own visibility LiveData, which starts as visible. Name lookup never
 * throws; unknown names fall back to the about tab.
 */
package ru.evlaria.clients.brand.presentation.main.navigation

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.evlaria.clients.brand.R
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.company_config.CompanyNavigationModuleType
import ru.obnera.models.model.company_config.CompanyWidgetSettings
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import timber.log.Timber

/**
 * Вкладка панели нижней навигации и навигационного меню главного экрана.
 *
 * @param tabNavViewLabelId название вкладки
 */
enum class NavigationTab(@StringRes val tabNavViewLabelId: Int) : NavigationItem {
    COMPANY_ABOUT(R.string.brand_navigation_company_about),
    ORDER_MENU(R.string.brand_navigation_order_menu),
    /**
     * Shares its label with ORDER_MENU. The two tabs differ only in their mappings: this one maps
     * to the DELIVERY module, while ORDER_MENU falls through to CATALOG, and each has its own
     * analytics event.
     */
    ORDER_DELIVERY(R.string.brand_navigation_order_menu),
    ORDER_CATALOG(R.string.brand_navigation_order_catalog),
    ORDER_SERVICES(R.string.brand_navigation_order_services),
    PURCHASES(R.string.brand_navigation_shop_purchases),
    RESTAURANT_PURCHASES(R.string.brand_navigation_restaurant_purchases),
    SALON_PURCHASES(R.string.brand_navigation_salon_purchases),
    CHAT(R.string.brand_navigation_chat),
    PROFILE(R.string.brand_navigation_profile),
    SIGN_IN(R.string.brand_navigation_title_sign),
    /**
     * The label comes from the local feature toggle library's resources, not from the app's R
     * class.
     */
    FEATURE_TOGGLE(ru.gardetra.sbis.localfeaturetoggle.R.string.local_feature_toggle_tab_title);

    /** Видимость вкладки. */
    val visibilitySource = MutableLiveData(true)
}

/**
 * Соответствие выбранной вкладки на панели нижней навигации с сохраненными в head настройками
 */
fun getNavigationTabByName(name: String): NavigationTab =
    try {
        // valueOf needs the exact constant name, so matching is case sensitive. For example,
        // "CHAT" returns CHAT, while "chat" throws and falls into the catch below.
        NavigationTab.valueOf(name)
    } catch (e: Exception) {
        Timber.e(e)
        // Any failure is logged, and the lookup returns COMPANY_ABOUT, so an unknown or outdated
        // saved name opens the about tab.
        NavigationTab.COMPANY_ABOUT
    }

/**
 * Соответствие выбранной вкладки на панели нижней навигации с модулями БЛ для отображения
 */
fun NavigationTab.map() = when (this) {
    NavigationTab.SALON_PURCHASES,
    NavigationTab.RESTAURANT_PURCHASES,
    NavigationTab.PURCHASES -> CompanyNavigationModuleType.ORDERS
    NavigationTab.COMPANY_ABOUT -> CompanyNavigationModuleType.MAIN
    NavigationTab.CHAT -> CompanyNavigationModuleType.CHATS
    NavigationTab.PROFILE,
    NavigationTab.SIGN_IN -> CompanyNavigationModuleType.PROFILE
    // The tabs not listed here, ORDER_MENU, ORDER_CATALOG, ORDER_SERVICES and FEATURE_TOGGLE, fall
    // to CATALOG in the else branch.
    NavigationTab.ORDER_DELIVERY -> CompanyNavigationModuleType.DELIVERY
    else -> CompanyNavigationModuleType.CATALOG
}

/**
 * Only five tabs produce an event; all other tabs give null, and the caller must handle that.
 */
fun NavigationTab.toAnalyticEvent(): Event? =
    when (this) {
        NavigationTab.PROFILE -> Event.PROFILE_TAB_CLICK
        NavigationTab.RESTAURANT_PURCHASES -> Event.ORDERS_TAB_CLICK
        NavigationTab.CHAT -> Event.CHAT_TAB_CLICK
        NavigationTab.ORDER_DELIVERY -> Event.DELIVERY_TAB_CLICK
        NavigationTab.ORDER_MENU -> Event.MENU_TAB_CLICK
        else -> null
    }

/**
 * Соответствие выбранной вкладки на панели нижней навигации с модулями БЛ для отображения
 */
fun CompanyWidgetSettings.map(
    currentPurchasesTab: NavigationTab?,
    isAuthorized: Boolean
): NavigationTab? =
    when (this) {
        // Returns whichever purchases tab the caller passes in, so the result is null when that
        // argument is null.
        CompanyWidgetSettings.ORDERS -> currentPurchasesTab
        CompanyWidgetSettings.CHATS -> NavigationTab.CHAT
        // One widget setting leads to two tabs depending on authorization: PROFILE when signed in,
        // SIGN_IN otherwise.
        CompanyWidgetSettings.PROFILE -> if (isAuthorized) NavigationTab.PROFILE else NavigationTab.SIGN_IN
        else -> null
    }
