/*
 * Converts a CatalogDetailsBy variant, together with a controller instance id, into the matching
 * CreateFrameBy parameters for creating a frame. Four variants each map to their own CreateFrameBy
 * type, and any other variant yields null, so callers must handle a null result.
 */
package ru.gardetra.sbis.common_catalog_items_decl.controller_feature

import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

internal fun CatalogDetailsBy.map(instanceUuid: String): CreateFrameBy? {
    // The when is used as a statement, so the else branch does nothing and control falls through
    // to the final return of null.
    when (this) {
        is CatalogDetailsBy.CartItemModel -> {
            return CreateFrameBy.CartParams(instanceUuid, clientId, companyUuid, cartId, id)
        }
        is CatalogDetailsBy.CommonCatalogId -> {
            // Unlike the cart variant, this one passes the item id before the cart id.
            return CreateFrameBy.FrameParams(
                instanceUuid,
                clientId,
                companyUuid,
                createFrameParams,
                id,
                cartId
            )
        }
        is CatalogDetailsBy.MarketServiceFilter -> {
            return CreateFrameBy.MarketParams(
                instanceUuid,
                clientId,
                companyUuid,
                purchaseUuid,
                nomenclatureUuid
            )
        }
        is CatalogDetailsBy.SaleItemId -> {
            return CreateFrameBy.SaleParams(
                instanceUuid,
                clientId,
                companyUuid,
                nomenclatureId
            )
        }
        else -> Unit
    }
    return null
}
