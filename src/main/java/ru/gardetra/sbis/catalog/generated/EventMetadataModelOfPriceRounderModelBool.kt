package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfPriceRounderModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<PriceRounderModel, Boolean>
