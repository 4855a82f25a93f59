package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfPriceModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<PriceModel, Boolean>
