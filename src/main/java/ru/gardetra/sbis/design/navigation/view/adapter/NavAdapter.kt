package ru.gardetra.sbis.design.navigation.view.adapter

import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavigationView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.navigation.view.view.util.AccordeonViewApi

/**
 * Адаптер элементов навигации: общий список для навигационного меню и нижней панели.
 *
 * @param views вью, показывающие элементы
 */
class NavAdapter<T : NavigationItem>(vararg views: NavigationView) {

    private val views = views.toList()
    private val items = mutableListOf<T>()

    /** Выбранный элемент. */
    var selectedItem: T? = null
        private set

    /** Вызывается при выборе другого элемента. */
    var onItemSelected: ((T) -> Unit)? = null

    /** Вызывается при повторном нажатии на выбранный элемент. */
    var onActiveItemClicked: ((T) -> Unit)? = null

    /** Элементы в порядке добавления. */
    val allItems: List<T>
        get() = items

    /** Добавляет [item] в конец, если его ещё нет. */
    fun add(item: T) {
        if (item in items) return
        items.add(item)
        notifyItemsChanged()
    }

    /** Убирает [item]. */
    fun remove(item: T) {
        if (items.remove(item)) notifyItemsChanged()
    }

    /** Отмечает [item] выбранным, не вызывая [onItemSelected]. */
    fun setSelected(item: T?) {
        selectedItem = item
        views.forEach { it.setSelectedItem(item) }
    }

    /** Передаёт счётчики вью; ключ — [NavigationItem.persistentUniqueIdentifier] элемента или имя счётчика. */
    fun updateCounters(counters: Map<String, NavigationCounters>) {
        views.forEach {
            when (it) {
                is AccordeonViewApi -> it.updateCounters(counters)
                is TabNavView -> it.updateCounters(counters)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onItemClick(item: NavigationItem) {
        val typed = item as T
        if (typed == selectedItem) {
            onActiveItemClicked?.invoke(typed)
        } else {
            setSelected(typed)
            onItemSelected?.invoke(typed)
        }
    }

    private fun notifyItemsChanged() {
        views.forEach {
            it.setNavigationItems(items.toList(), ::onItemClick)
            it.setSelectedItem(selectedItem)
        }
    }
}
