/*
 * Pairs a container string with a BigDecimal value that defaults to zero.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Weight(
    var container: String = "",
    var value: BigDecimal = BigDecimal(0)
)
