/*
 * Captures a sale-item id at construction and opens that item's details later, when the caller
 * invokes it with a router.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.presenter

import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Действие открытия карточки товарной номенклатуры.
 */
internal class ToSaleItemDetailsAction(
    private val id: CatalogDetailsBy.SaleItemId
) : (AdditionalNomenclaturesRouter) -> Unit {

    override fun invoke(router: AdditionalNomenclaturesRouter) {
        // Uses the same router call as the common-catalog action, and only the type of the id
        // differs.
        router.toNomenclatureDetails(id)
    }
}
