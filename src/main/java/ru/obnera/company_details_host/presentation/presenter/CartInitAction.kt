/*
 * A deferred action that holds a cart, a presenter, an order flow type and a flag, and starts the
 * presenter's order flow when invoked.
 */
package ru.obnera.company_details_host.presentation.presenter

import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.common_catalog_items.SabyClientsCart

/**
 * Переход к оформлению заказа по данным корзины.
 */
internal class CartInitAction(
    private val cart: SabyClientsCart,
    private val presenter: BaseCompanyDetailsHostPresenter<*, *, *>,
    private val orderFlowType: OrderFlowType,
    private val flag: Boolean
) :
    () -> Unit {
    override fun invoke() {
        // The cart's own catalog type wins; the presenter looks up the company catalog type for
        // this flow only when that is null.
        presenter.toOrderFlow(orderFlowType, cart.catalogType ?: presenter.findCompanyCatalogType(orderFlowType), cart.queueId, flag)
    }
}
