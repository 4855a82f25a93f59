package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Параметры округления для порогового предела.
 */
@Keep
data class PriceRoundingThreshold(
    var condition: java.math.BigDecimal = java.math.BigDecimal(0),
    var value: java.math.BigDecimal = java.math.BigDecimal(0)
)
