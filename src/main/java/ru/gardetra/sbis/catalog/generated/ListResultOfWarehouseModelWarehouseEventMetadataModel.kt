/*
 * Shorthand for ListResult pairing WarehouseModel with WarehouseEventMetadataModel as type
 * arguments.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfWarehouseModelWarehouseEventMetadataModel = ListResult<WarehouseModel, WarehouseEventMetadataModel>
