/*
 * Completes a main menu switch when invoked. It builds selection info in which the item is both
 * the selection and the parent, hands it to the item's content controller to go back to its root,
 * then opens the side menu.
 */
package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/** Действие, исполняющееся при переключении пунктов главного меню, и ведущее к завершению переключения. */
private class PerformSelectionAction(
    private val item: NavigationItem,
    private val entryPoint: ContentController.EntryPoint,
    private val widget: MainScreenWidget,
) : () -> Unit {
    override fun invoke() {
        val info = ContentController.SelectionInfo(
            selection = item,
            parent = item,
            entryPoint = entryPoint,
            entryPointPageData = widget.itemPageData[item.persistentUniqueIdentifier],
            allVisibleItems = widget.navigationItemsManager.getAvailableChildren(item.navxId),
        )
        // Throws if the widget has no controller for the item.
        widget.controllerOf(item)!!.traverseBackToRoot(info, item, widget, widget.contentContainer)
        widget.openSideMenu()
    }
}
