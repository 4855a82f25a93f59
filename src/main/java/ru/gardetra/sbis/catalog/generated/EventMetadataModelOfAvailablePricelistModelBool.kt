package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfAvailablePricelistModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<AvailablePricelistModel, Boolean>
