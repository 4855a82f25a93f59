package ru.gardetra.sbis.catalog.generated

/**
 * Модель изменений с метаданными.
 */
typealias EventMetadataModelOfBalanceModelBoolKt = ru.gardetra.sbis.model.generated.EventMetadataModel<BalanceModel, Boolean>
