package ru.gardetra.sbis.catalog.pricelist.crud.generated

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel

/**
 * @brief Параметры фильтрации, сортировки и постраничной навигации для списка прайс-листов
 * @note based on IHierarchyPagination
 */
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
typealias HierarchyPaginationOfIdOfAvailablePricelistViewModelGetAvailablePricelistAnchor = ru.gardetra.sbis.service.generated.HierarchyPagination<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, ru.gardetra.sbis.catalog.generated.GetAvailablePricelistAnchor>
