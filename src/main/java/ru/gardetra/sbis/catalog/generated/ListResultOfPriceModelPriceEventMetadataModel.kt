package ru.gardetra.sbis.catalog.generated

/**
 * A list of PriceModel items paired with PriceEventMetadataModel.
 */
typealias ListResultOfPriceModelPriceEventMetadataModel = ResultModel<ListModel<PriceModel>, PriceEventMetadataModel>
