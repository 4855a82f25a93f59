package ru.gardetra.sbis.catalog.pricelist.crud.generated

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel

/**
 * @note based on IPaginationUnit
 */
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
typealias PaginationUnitOfIdOfAvailablePricelistViewModelGetAvailablePricelistAnchor = ru.gardetra.sbis.service.generated.PaginationUnit<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, ru.gardetra.sbis.catalog.generated.GetAvailablePricelistAnchor>
