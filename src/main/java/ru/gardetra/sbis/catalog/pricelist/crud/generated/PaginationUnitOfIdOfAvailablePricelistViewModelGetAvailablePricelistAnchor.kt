package ru.gardetra.sbis.catalog.pricelist.crud.generated

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel

/**
 * @note based on IPaginationUnit
 */
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
typealias PaginationUnitOfIdOfAvailablePricelistViewModelGetAvailablePricelistAnchor = IPaginationUnit<AvailablePricelistViewModel, UUID, GetAvailablePricelistAnchor>
