/*
 * Pairs a container string, empty by default, with a nullable decoded BigDecimal price.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Mrc(
    var container: String = "",
    var decodedPrice: BigDecimal? = null
)
