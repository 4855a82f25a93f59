/*
 * Shorthand for ListResult pairing PriceModel with PriceEventMetadataModel as type arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfPriceModelPriceEventMetadataModel = ListResult<PriceModel, PriceEventMetadataModel>
