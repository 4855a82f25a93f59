/*
 * Gives one name to the path model keyed by ParcelableTuple1<UUID> with mutable string-to-string
 * maps.
 */
package ru.gardetra.sbis.catalog.pricelist.crud.generated

import java.util.UUID
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel

@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
typealias PathModelOfIdOfAvailablePricelistViewModelMapOfStringString = ru.gardetra.sbis.service.generated.PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, MutableMap<String, String>>
