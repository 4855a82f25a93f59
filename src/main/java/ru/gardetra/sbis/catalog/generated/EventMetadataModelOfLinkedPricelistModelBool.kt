package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfLinkedPricelistModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<LinkedPricelistModel, Boolean>
