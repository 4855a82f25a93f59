/*
 * Declares the navigation the chips menu can request. It joins the order flow router contract and
 * a fragment router with moves to item details, subfolders, the order message and cart screens,
 * going back, showing the folder list panel, and publishing scroll and cart progress results.
 */
package ru.obnera.chips_menu.chips_menu.contract.internal

import androidx.fragment.app.Fragment
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.showcase.appcommon.arch.router.OrderFlowContract

internal interface ChipsMenuRouter : OrderFlowContract.Router,
    Router<Fragment> {
    fun toCatalogItemDetails(paramBy: CatalogDetailsBy)
    fun back()
    fun setListScrollResult()
    fun showFolderListPanel(params: FolderListPanelParams)
    fun setCartProgressVisibleResult(visible: Boolean)
    fun toFolder(params: ChipsMenuParams)
    fun toOrderMessageFragment(params: OrderMessageParams)
    fun toCart(params: CartParams)
}
