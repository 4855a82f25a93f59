package ru.gardetra.sbis.catalog.generated

/**
 * A list of LinkedPricelistModel items paired with LinkedPricelistEventMetadataModel.
 */
typealias ListResultOfLinkedPricelistModelLinkedPricelistEventMetadataModel = ResultModel<ListModel<LinkedPricelistModel>, LinkedPricelistEventMetadataModel>
