package ru.gardetra.sbis.catalog.pricelist.crud.generated

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel

/**
 * @brief Данные о выделенных записях
 * @note based on ISelectionData
 */
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
typealias SelectionDataOfIdOfAvailablePricelistViewModel = ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>>
