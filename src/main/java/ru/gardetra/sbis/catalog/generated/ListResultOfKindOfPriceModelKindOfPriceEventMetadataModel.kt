/*
 * Shorthand for ListResult pairing KindOfPriceModel with KindOfPriceEventMetadataModel as type
 * arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfKindOfPriceModelKindOfPriceEventMetadataModel = ListResult<KindOfPriceModel, KindOfPriceEventMetadataModel>
