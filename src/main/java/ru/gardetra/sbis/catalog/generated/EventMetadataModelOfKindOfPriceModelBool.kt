package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfKindOfPriceModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<KindOfPriceModel, Boolean>
