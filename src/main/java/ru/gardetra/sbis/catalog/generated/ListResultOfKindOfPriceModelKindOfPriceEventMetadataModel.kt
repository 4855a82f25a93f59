package ru.gardetra.sbis.catalog.generated

/**
 * A list of KindOfPriceModel items paired with KindOfPriceEventMetadataModel.
 */
typealias ListResultOfKindOfPriceModelKindOfPriceEventMetadataModel = ResultModel<ListModel<KindOfPriceModel>, KindOfPriceEventMetadataModel>
