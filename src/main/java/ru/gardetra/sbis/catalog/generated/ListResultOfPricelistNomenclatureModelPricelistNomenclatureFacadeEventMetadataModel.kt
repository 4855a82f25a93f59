package ru.gardetra.sbis.catalog.generated

/**
 * Same list element type as the non-facade variant, but with facade metadata; the two do not
 * substitute for each other.
 */
typealias ListResultOfPricelistNomenclatureModelPricelistNomenclatureFacadeEventMetadataModel = ResultModel<ListModel<PricelistNomenclatureModel>, PricelistNomenclatureFacadeEventMetadataModel>
