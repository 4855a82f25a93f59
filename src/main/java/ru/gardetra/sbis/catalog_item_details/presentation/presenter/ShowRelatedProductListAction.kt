/*
 * Opens the related product list through the router it receives, using the
 * AdditionalNomenclaturesParams captured when the action was constructed.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams

internal class ShowRelatedProductListAction(
    private val params: AdditionalNomenclaturesParams
) : (CatalogItemDetailsRouter) -> Unit {
    override fun invoke(router: CatalogItemDetailsRouter) = router.showRelatedProductList(params)
}
