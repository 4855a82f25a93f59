package ru.gardetra.sbis.main_screen_decl.env

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/**
 * Меню главного экрана: его пункты [items], счётчики пунктов [counters] и боковое меню [sideMenu].
 */
class MainScreenMenu(
    val items: List<Item>,
    val counters: Flow<Map<String, Counter>>? = null,
    val sideMenu: SideMenu? = null,
) {

    /**
     * Пункт меню [item] с контроллером его контента [controller]; [shouldPersistSelectState] - запоминать ли выбор
     * пункта до выхода пользователя.
     */
    class Item(
        val item: NavigationItem,
        val controller: ContentController,
        val shouldPersistSelectState: Boolean = true,
    )

    /** Счётчик пункта [name]: непрочитанное [unread] и непросмотренное [unviewed] с вложенными, [ownUnread] - без. */
    data class Counter(val name: String, val unread: Int, val unviewed: Int = 0, val ownUnread: Int = unread)

    /** Боковое меню главного экрана. */
    fun interface SideMenu {
        /** Вью бокового меню в главном экране [host], если оно там показано. */
        fun getNavView(host: ContentController.Host): NavView?
    }
}
