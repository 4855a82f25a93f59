/*
 * Shorthand for ListResult pairing PriceRounderModel with PriceRounderEventMetadataModel as type
 * arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfPriceRounderModelPriceRounderEventMetadataModel = ListResult<PriceRounderModel, PriceRounderEventMetadataModel>
