/*
 * Ends the navigation page trace when a main menu switch finishes, then logs the item whose
 * content is shown.
 */
package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import timber.log.Timber

/**
 * Транзакция, исполняющаяся при переключении пунктов главного меню, и ведущее к завершению переключения.
 * */
private class PerformSelectionTransaction(
    private val widget: MainScreenWidget,
    private val item: NavigationItem,
) : Runnable {

    override fun run() {
        // For an item with children the trace end is only postponed; a leaf item ends it
        // immediately.
        if (widget.navigationItemsManager.hasChildren(item.navxId)) {
            widget.navigationPageStatistics.endTracePostponed()
        } else {
            widget.navigationPageStatistics.endTrace()
        }
        Timber.d("Show content of item ${item.persistentUniqueIdentifier}")
    }

}
