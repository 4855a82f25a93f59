package ru.gardetra.sbis.additional_nomenclatures.contract.internal

import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy

/**
 * Навигация с экрана дополнительных номенклатур.
 */
interface AdditionalNomenclaturesRouter {

    /** Открыть карточку позиции [params]. */
    fun toNomenclatureDetails(params: CatalogDetailsBy)
}
