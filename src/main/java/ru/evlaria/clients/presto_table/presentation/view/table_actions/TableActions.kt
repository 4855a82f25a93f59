package ru.evlaria.clients.presto_table.presentation.view.table_actions

import ru.obnera.design.view.call_waiter.CallWaiterButton
import ru.obnera.models.model.PurchaseWorker
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart

/**
 * Состояние кнопок действий стола (в открытой и в свёрнутой панели): что видно, что доступно,
 * официант и корзина; [showCompanyCatalogClick] - переход в каталог заведения.
 */
data class TableActions(
    val cartVisible: Boolean = false,
    val callWaiterButtonVisible: Boolean = false,
    val callWaiterButtonAppearance: CallWaiterButton.Appearance = CallWaiterButton.Appearance.TITLE,
    val waiter: PurchaseWorker = PurchaseWorker.stub(),
    val orderButtonVisible: Boolean = false,
    val orderButtonIsEnabled: Boolean = false,
    val payButtonVisible: Boolean = false,
    val payButtonIsEnabled: Boolean = false,
    val draftButtonVisible: Boolean = false,
    val catalogButtonVisible: Boolean = false,
    val cart: Cart = Cart.stub(),
    val hasSales: Boolean = false,
    val showCompanyCatalogClick: () -> Unit = {}
)
