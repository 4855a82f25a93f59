package ru.gardetra.sbis.toolbox_decl.navigation

import kotlinx.coroutines.flow.Flow

/**
 * Заголовок пункта навигации.
 */
data class NavigationItemTitleData(val title: String?)

/**
 * Поставщик заголовков пунктов навигации.
 */
interface NavigationItemTitleProvider {

    /** Текущий заголовок пункта [navxId]. */
    fun getNavigationTitle(navxId: NavxIdDecl): NavigationItemTitleData

    /** Изменения заголовка пункта [navxId]. */
    fun getNavigationItemTitleChangesFlow(navxId: NavxIdDecl): Flow<NavigationItemTitleData>
}
