package ru.obnera.models.model

import ru.evlaria.clients.common.generated.CatalogCollectionResult as SabyClientsCatalogCollectionResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItem
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

/**
 * Страница каталога: элементы меню, есть ли ещё, пришла ли по событию обновления, и тип каталога.
 */
data class CatalogCollectionResult(
    val catalog: List<MenuListItem>,
    val haveMore: Boolean,
    val fromEvent: Boolean,
    val catalogType: CatalogType
)

/**
 * The catalog type comes from the generated catalog type together with the mapped company type.
 */
internal fun SabyClientsCatalogCollectionResult.map(fromEvent: Boolean) = CatalogCollectionResult(
    catalog = result.map { it.map() },
    haveMore = haveMore,
    fromEvent = fromEvent,
    catalogType = catalogType.map(companyType.map())
)
