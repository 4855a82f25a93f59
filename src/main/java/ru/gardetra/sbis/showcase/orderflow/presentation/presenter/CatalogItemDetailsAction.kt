/*
 * Wraps a catalog item details request as a function of OrderFlowRouter, so the navigation can be
 * passed around as a value and run against whichever router invokes it.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter

/**
 * Действие показа карточки блюда.
 *
 * @property paramBy Параметры открытия карточки.
 */
internal class CatalogItemDetailsAction(
        private val paramBy: CatalogDetailsBy
) : (OrderFlowRouter) -> Unit {

    override fun invoke(router: OrderFlowRouter) {
        router.toCatalogItemDetails(paramBy)
    }

}
