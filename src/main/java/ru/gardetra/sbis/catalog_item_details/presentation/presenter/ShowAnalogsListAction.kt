/*
 * Opens the analogs list through the router it receives, reusing the AdditionalNomenclaturesParams
 * captured at construction each time it runs.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.AdditionalNomenclaturesParams

internal class ShowAnalogsListAction(
    private val params: AdditionalNomenclaturesParams
) : (CatalogItemDetailsRouter) -> Unit {
    override fun invoke(router: CatalogItemDetailsRouter) = router.showAnalogsList(params)
}
