/*
 * Mutable totals, where balance, amount and qty all start at zero.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SumInfo(
    var balance: BigDecimal = BigDecimal(0),
    var amount: BigDecimal = BigDecimal(0),
    var qty: Int = 0,
)
