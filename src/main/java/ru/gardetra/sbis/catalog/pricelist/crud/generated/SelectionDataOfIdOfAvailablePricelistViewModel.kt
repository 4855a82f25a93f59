package ru.gardetra.sbis.catalog.pricelist.crud.generated

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel

/**
 * @brief Данные о выделенных записях
 * @note based on ISelectionData
 */
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
typealias SelectionDataOfIdOfAvailablePricelistViewModel = ISelectionData<AvailablePricelistViewModel, UUID>
