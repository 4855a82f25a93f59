package ru.obnera.models.model

import ru.evlaria.clients.common.generated.CatalogCollectionResult as SabyClientsCatalogCollectionResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

/**
 * The catalog type comes from the generated catalog type together with the mapped company type.
 */
internal fun SabyClientsCatalogCollectionResult.map(fromEvent: Boolean) = CatalogCollectionResult(
    catalog = result.map { it.map() },
    haveMore = haveMore,
    fromEvent = fromEvent,
    catalogType = catalogType.map(companyType.map())
)
