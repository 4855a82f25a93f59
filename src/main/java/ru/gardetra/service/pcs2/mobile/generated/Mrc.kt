/*
 * Holds a container string and an optional decoded price; both fields are mutable.
 */
package ru.gardetra.service.pcs2.mobile.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Mrc (
    var container: String = "",
    var decodedPrice: BigDecimal? = null
)
