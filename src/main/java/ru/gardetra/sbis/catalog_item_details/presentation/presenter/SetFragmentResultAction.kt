/*
 * Delivers a fragment result through the router, passing the bound key together with the added
 * flag captured at construction.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter

internal class SetFragmentResultAction(
    private val key: String,
    private val isAdded: Boolean
) : (CatalogItemDetailsRouter) -> Unit {

    override fun invoke(router: CatalogItemDetailsRouter) = router.setFragmentResult(key, isAdded)

}
