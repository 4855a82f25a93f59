package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<Model, Boolean>
