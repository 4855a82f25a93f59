package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfNomTypeModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<NomTypeModel, Boolean>
