/*
 * Collects counter updates from the menu and pushes them, mapped through the widget, to the main
 * navigation adapter and, when one exists, to the side menu's navigation view.
 */
package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.env.MainScreenMenu

/** Выполняет подписку на обновления счётчиков. */
private suspend fun collectMenuCounters(
    menu: MainScreenMenu,
    adapter: NavAdapter<NavigationItem>,
    widget: MainScreenWidget,
) {
    // With no counters flow this returns at once; otherwise it suspends until the flow completes.
    menu.counters?.collect { counters ->
        val mapped = counters.mapValues { widget.map(it.value) }
        adapter.updateCounters(mapped)
        //обновления для боковой навигационной вью
        menu.sideMenu
            ?.getNavView(widget)
            ?.updateCounters(counters.mapValues { widget.map(it.value) })
    }
}
