/*
 * Same item type as the plain pricelist nomenclature alias, but with
 * PricelistNomenclatureFacadeEventMetadataModel as second type argument.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfPricelistNomenclatureModelPricelistNomenclatureFacadeEventMetadataModel = ListResult<PricelistNomenclatureModel, PricelistNomenclatureFacadeEventMetadataModel>
