/*
 * Shorthand for ListResult pairing Model with EventMetadataModel as type arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfModelEventMetadataModel = ListResult<Model, EventMetadataModel>
