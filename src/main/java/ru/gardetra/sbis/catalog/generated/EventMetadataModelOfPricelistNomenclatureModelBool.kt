package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfPricelistNomenclatureModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<PricelistNomenclatureModel, Boolean>
