/*
 * Shorthand for ListResult with PricelistNomenclatureModel first and
 * PricelistNomenclatureEventMetadataModel as second type argument.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfPricelistNomenclatureModelPricelistNomenclatureEventMetadataModel = ListResult<PricelistNomenclatureModel, PricelistNomenclatureEventMetadataModel>
