/*
 * Shorthand for ListResult pairing LinkedPricelistModel with LinkedPricelistEventMetadataModel as
 * its type arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfLinkedPricelistModelLinkedPricelistEventMetadataModel = ListResult<LinkedPricelistModel, LinkedPricelistEventMetadataModel>
