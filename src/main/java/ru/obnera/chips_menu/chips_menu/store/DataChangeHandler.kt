/*
 * Runs after a list data change to keep scrolling and the app bar in step with the new items. It
 * consumes two pending requests on the executor (scroll to top, scroll to a folder) by publishing
 * scroll labels and clearing them, then picks an app bar state from the new list and the current
 * store state read through the function parameter.
 */
package ru.obnera.chips_menu.chips_menu.store

import kotlinx.coroutines.CoroutineScope
import ru.obnera.chips_menu.chips_menu.contract.internal.AppBarExpandedType
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange

private class DataChangeHandler(
    private val impl: ChipsMenuStoreFactory.ExecutorImpl,
    private val change: DataChange,
    private val function: () -> ChipsMenuStore.State
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The flag is cleared right after publishing, so only the first change after a request
        // scrolls to the top.
        if (impl.needScrollToTop) {
            impl.publish(ChipsMenuStore.Label.ScrollListToPosition(0))
            impl.needScrollToTop = false
        }
        // Scroll to the pending folder once it appears in the list
        impl.folderToScroll?.also {
                deliverDragAndDropItem ->
            val dragAndDropItem = change.allItems.indexOfFirst {
                val data = it.item.data
                return@indexOfFirst data is ChipsMenuFolderItem && deliverDragAndDropItem.anchorId == data.anchorId
            }
            // indexOfFirst gives -1 while the folder is not yet in the list; the request then
            // stays pending for a later change.
            if (dragAndDropItem >= 0) {
                impl.folderToScroll = null
                impl.publish(ChipsMenuStore.Label.ScrollListToPosition(dragAndDropItem))
            }
        }
        val isTopOrEmpty = (change.allItems.firstOrNull()?.item?.data as? ChipsMenuDataItem)?.isTopItem == true || change.allItems.isEmpty()

        if (change.allItems.isEmpty()) {
            impl.updateAppBarExpandedType(AppBarExpandedType.EXPANDED_AND_VISIBLE)
        } else if (!isTopOrEmpty) {
            impl.updateAppBarExpandedType(AppBarExpandedType.COLLAPSED_AND_GONE)
        } else {
            if (listOf(AppBarExpandedType.COLLAPSED_AND_GONE, AppBarExpandedType.COLLAPSED)
                    .contains(function().appBarExpandedType)
            ) {
                impl.updateAppBarExpandedType(AppBarExpandedType.COLLAPSED_AND_VISIBLE)
            }
        }
    }
}
