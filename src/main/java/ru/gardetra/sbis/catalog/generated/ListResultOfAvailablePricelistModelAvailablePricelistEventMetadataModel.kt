/*
 * Shorthand for ListResult with AvailablePricelistModel first and
 * AvailablePricelistEventMetadataModel as second type argument.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfAvailablePricelistModelAvailablePricelistEventMetadataModel = ListResult<AvailablePricelistModel, AvailablePricelistEventMetadataModel>
