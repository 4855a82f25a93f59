package ru.gardetra.sbis.catalog.generated

/**
 * Same list element type as the facade variant, but with different metadata, so the two types are
 * not interchangeable.
 */
typealias ListResultOfPricelistNomenclatureModelPricelistNomenclatureEventMetadataModel = ResultModel<ListModel<PricelistNomenclatureModel>, PricelistNomenclatureEventMetadataModel>
