package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/** Иконка для заглушки. */
private val STUB_ICON: ControllerNavIcon = ControllerNavIcon.from(SbisNavigationIcons.Icon.transport)

/**
 * Пункты главного меню, собранные из пунктов сервиса навигации [navigationService]: их дерево по родителям и
 * видимость.
 */
class NavigationItemsManager(private val navigationService: NavigationService) {

    /** Пункт [item] с вложенными в него пунктами [descendants]. */
    class Element(val item: NavigationItem, val descendants: List<Element>)

    /** Пункт меню из пункта сервиса навигации [source]. */
    private data class ServiceNavigationItem(val source: NavigationServiceItem) : NavigationItem {
        override val persistentUniqueIdentifier: String get() = source.itemId
        override val navxId: String get() = source.pageId
    }

    private val items: List<NavigationServiceItem> get() = navigationService.availableItems

    /**
     * Найти пункт страницы [navxId] и вернуть корень его ветки со всеми вложенными пунктами, или null, если такого
     * пункта нет.
     */
    fun locateRootElementWithDescendants(navxId: NavxIdDecl): Element? {
        val all = items
        var current = all.firstOrNull { navxId.matches(it.pageId) } ?: return null
        val visited = mutableSetOf(current.itemId)
        while (true) {
            val parent = all.firstOrNull { it.itemId == current.parentId } ?: break
            if (!visited.add(parent.itemId)) break
            current = parent
        }
        return element(current, all, visited = mutableSetOf())
    }

    /** Виден ли пункт [item]; пункт, которого нет в сервисе навигации, не виден. */
    fun isItemVisible(item: NavigationItem): Boolean =
        items.firstOrNull { it.itemId == item.persistentUniqueIdentifier }?.isVisible == true

    /** Видимые дочерние пункты пункта страницы [navxId]. */
    fun getAvailableChildren(navxId: String?): List<NavigationItem> =
        children(navxId).filter(NavigationServiceItem::isVisible).map(::ServiceNavigationItem)

    /** Есть ли у пункта страницы [navxId] видимые дочерние пункты. */
    fun hasChildren(navxId: String?): Boolean = children(navxId).any(NavigationServiceItem::isVisible)

    private fun children(navxId: String?): List<NavigationServiceItem> {
        val all = items
        val parent = navxId?.let { id -> all.firstOrNull { it.pageId == id } } ?: return emptyList()
        return all.filter { it.parentId == parent.itemId }
    }

    private fun element(
        item: NavigationServiceItem,
        all: List<NavigationServiceItem>,
        visited: MutableSet<String>,
    ): Element {
        visited.add(item.itemId)
        val descendants = all.filter { it.parentId == item.itemId && it.itemId !in visited }
            .map { element(it, all, visited) }
        return Element(ServiceNavigationItem(item), descendants)
    }
}
