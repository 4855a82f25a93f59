package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Правило округления цены.
 */
@Keep
data class PriceRounderModel(
    var priceRound: ru.gardetra.sbis.catalog.generated.PriceRoundingInfo = ru.gardetra.sbis.catalog.generated.PriceRoundingInfo()
)
