/*
 * Asks the router it is given to share the link captured when this action was created.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import ru.gardetra.sbis.catalog_item_details.contract.internal.CatalogItemDetailsRouter

internal class ShareLinkAction(
    private val link: String
) : (CatalogItemDetailsRouter) -> Unit {
    override fun invoke(router: CatalogItemDetailsRouter) {
        router.shareLink(link)
    }
}
