package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Weight and amount both default to null, so either can stay unset.
 */
@Keep
data class ScalesEan(
    var container: String = "",
    /**
     * поле для определения веса
     */
    var weight: BigDecimal? = null,
    /**
     * поле для определения количества
     */
    var amount: Int? = null
)
