package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Параметры округления цены: признак, тип и пороговые пределы.
 */
@Keep
data class PriceRoundingInfo(
    var needTo: Boolean = false,
    var type: ru.gardetra.sbis.catalog.generated.PriceRoundingType? = null,
    var thresholds: ArrayList<ru.gardetra.sbis.catalog.generated.PriceRoundingThreshold> = arrayListOf()
)
