package ru.gardetra.sbis.catalog.generated

/**
 * A list of WarehouseModel items paired with WarehouseEventMetadataModel.
 */
typealias ListResultOfWarehouseModelWarehouseEventMetadataModel = ResultModel<ListModel<WarehouseModel>, WarehouseEventMetadataModel>
