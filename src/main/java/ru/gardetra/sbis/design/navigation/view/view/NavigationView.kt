package ru.gardetra.sbis.design.navigation.view.view

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Вью, отображающая элементы навигации из [ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter].
 */
interface NavigationView {

    /** Показывает элементы [items]; нажатие на элемент передаётся в [onItemClick]. */
    fun setNavigationItems(items: List<NavigationItem>, onItemClick: (NavigationItem) -> Unit)

    /** Отмечает выбранный элемент. */
    fun setSelectedItem(item: NavigationItem?)

    /** Задаёт описание элемента [item] для специальных возможностей; оно же служит его подписью. */
    fun setItemContentDescription(item: NavigationItem, description: String)
}
