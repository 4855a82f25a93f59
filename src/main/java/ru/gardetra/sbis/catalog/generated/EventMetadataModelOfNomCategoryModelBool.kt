package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfNomCategoryModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<NomCategoryModel, Boolean>
