/*
 * Pairs a container string with a BigDecimal value, shaped like Quantity.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Weight(
    var container: String = "",
    var value: BigDecimal = BigDecimal(0),

)
