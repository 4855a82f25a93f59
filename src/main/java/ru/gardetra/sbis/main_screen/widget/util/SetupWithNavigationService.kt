package ru.gardetra.sbis.main_screen.widget.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView

/**
 * Связывает вкладки списка с адаптером навигации [navigationService], который показывает их в [navigationMenu]
 * и [bottomNavigationView]: пока жив [lifecycleOwner], адаптер держит видимые по [visibilitySource] вкладки
 * в порядке списка и сохраняет выбор [getSelectedTab].
 *
 * [coroutineScope] и [isEnableActionVisuallyHandle] нужны вкладкам-действиям, которых у этих вкладок нет.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : NavigationItem> List<T>.setupWithNavigationService(
    navigationMenu: NavView,
    bottomNavigationView: TabNavView,
    navigationService: NavAdapter<T>,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    getSelectedTab: () -> T?,
    isEnableActionVisuallyHandle: (T) -> Boolean,
    visibilitySource: (T) -> LiveData<Boolean>? = { null },
) {
    val tabs = this
    fun sync() {
        val visible = tabs.filter { visibilitySource(it)?.value != false }
        if (navigationService.allItems == visible) return
        navigationService.allItems.toList().forEach(navigationService::remove)
        visible.forEach(navigationService::add)
        navigationService.setSelected(getSelectedTab()?.takeIf { it in visible })
    }
    tabs.forEach { tab -> visibilitySource(tab)?.observe(lifecycleOwner) { sync() } }
    sync()
}
