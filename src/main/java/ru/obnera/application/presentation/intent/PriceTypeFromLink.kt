/*
 * Chooses the catalog type for opening an item from a link: the company type decides, and only for
 * restaurants does the link's price type matter.
 */
package ru.obnera.application.presentation.intent

import ru.obnera.models.model.CompanyType
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType

/**
 * Тип прайса, указанный в ссылке на номенклатуру.
 */
enum class PriceTypeFromLink {
    /** Прайс каталога. */
    CATALOG,

    /** Прайс доставки. */
    DELIVERY
}

fun PriceTypeFromLink.toCommonCatalogType(companyType: CompanyType): CommonCatalogType {
    return when (companyType) {
        CompanyType.SHOP -> CommonCatalogType.DELIVERY
        CompanyType.SALON -> CommonCatalogType.BOOKING
        CompanyType.RESTAURANT -> {
            // For restaurants, DELIVERY gives DELIVERY and CATALOG gives BOOKING; shops and
            // unlisted company types always get DELIVERY, salons always BOOKING.
            if (this == PriceTypeFromLink.DELIVERY) CommonCatalogType.DELIVERY
            else CommonCatalogType.BOOKING
        }
        else -> CommonCatalogType.DELIVERY
    }
}
