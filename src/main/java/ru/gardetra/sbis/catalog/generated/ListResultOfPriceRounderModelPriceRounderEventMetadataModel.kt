package ru.gardetra.sbis.catalog.generated

/**
 * A list of PriceRounderModel items paired with PriceRounderEventMetadataModel.
 */
typealias ListResultOfPriceRounderModelPriceRounderEventMetadataModel = ResultModel<ListModel<PriceRounderModel>, PriceRounderEventMetadataModel>
