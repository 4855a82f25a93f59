/*
 * Captures a common-catalog id at construction and opens that item's details later, when the
 * caller invokes it with a router.
 */
package ru.gardetra.sbis.additional_nomenclatures.presentation.presenter

import ru.gardetra.sbis.additional_nomenclatures.contract.internal.AdditionalNomenclaturesRouter
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Действие открытия карточки позиции из общего справочника.
 */
internal class ToCommonCatalogDetailsAction(
    private val id: CatalogDetailsBy.CommonCatalogId
) : (AdditionalNomenclaturesRouter) -> Unit {

    override fun invoke(router: AdditionalNomenclaturesRouter) {
        // The same id is forwarded on every call, since the action holds no other state.
        router.toNomenclatureDetails(id)
    }
}
