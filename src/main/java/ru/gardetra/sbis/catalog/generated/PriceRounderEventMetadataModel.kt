package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Метаданные события об изменении правил округления цены.
 */
@Keep
data class PriceRounderEventMetadataModel(
    var data: ru.gardetra.sbis.model.generated.EventMetadataModel<ru.gardetra.sbis.catalog.generated.PriceRounderModel, Boolean> = ru.gardetra.sbis.model.generated.EventMetadataModel()
)
