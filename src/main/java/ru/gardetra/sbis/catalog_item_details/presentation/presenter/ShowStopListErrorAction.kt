/*
 * Navigates to the order message screen. Each time it is invoked with a router, it wraps the
 * captured stop-list nomenclatures in new OrderMessageParams.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.order_message.OrderMessageNomenclatures
import ru.gardetra.sbis.order_message.OrderMessageParams

internal class ShowStopListErrorAction(
    private val stopListNomenclatures: List<OrderMessageNomenclatures.StopListNomenclature>
) : (CatalogItemDetailsRouter) -> Unit {
    override fun invoke(router: CatalogItemDetailsRouter) = router.toOrderMessageFragment(
        OrderMessageParams(stopListNomenclatures)
    )
}
