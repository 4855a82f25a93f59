package ru.gardetra.sbis.catalog.pricelist.crud.generated

/**
 * @brief Контракт постраничное навигации.
 */
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
typealias PaginationOfGetAvailablePricelistAnchor = ru.gardetra.sbis.service.generated.Pagination<ru.gardetra.sbis.catalog.generated.GetAvailablePricelistAnchor>
