package ru.gardetra.sbis.catalog.generated

/**
 * A list of AvailablePricelistModel items paired with AvailablePricelistEventMetadataModel.
 */
typealias ListResultOfAvailablePricelistModelAvailablePricelistEventMetadataModel = ResultModel<ListModel<AvailablePricelistModel>, AvailablePricelistEventMetadataModel>
