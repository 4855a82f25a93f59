package ru.gardetra.sbis.catalog.pricelist.crud.generated

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * @note based on ISettings
 */
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
typealias SettingsOfIdOfAvailablePricelistViewModelSelectionDataOfIdOfAvailablePricelistViewModel = ru.gardetra.sbis.service.generated.Settings<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>>>
