/*
 * Handles the result of adding an item from the menu list as a coroutine body: it either shows an
 * informer about the maximum allowed quantity or asks the executor to open a frame for the clicked
 * position.
 */
package ru.obnera.chips_menu.chips_menu.store

import kotlinx.coroutines.CoroutineScope
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.menu_domain.R

private class AddItemResultHandler(
    private val result: FrameAddItemResult,
    private val impl: ChipsMenuStoreFactory.ExecutorImpl,
    private val model: MenuListClickModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The branches are checked in order, so unavailable cart items take priority over frame
        // data; when neither applies nothing happens.
        when {
            result.unavailableCartItems.isNotEmpty() -> {
                impl.publish(
                    ChipsMenuStore.Label.ShowInformer(
                        impl.resourceProvider.getString(R.string.menu_domain_max_allowed_quantity_error)
                    )
                )
            }
            result.frameData != null -> {
                impl.showFrame(model.positionId, true, true, result.frameData)
            }
        }
    }
}
