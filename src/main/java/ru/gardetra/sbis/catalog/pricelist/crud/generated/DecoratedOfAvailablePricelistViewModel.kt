package ru.gardetra.sbis.catalog.pricelist.crud.generated

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Прайс-лист с данными выделения и отметок.
 */
typealias DecoratedOfAvailablePricelistViewModel = Decorated<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
