package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfClassificatorModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<ClassificatorModel, Boolean>
