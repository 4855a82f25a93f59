/*
 * Pairs a nullable position UUID with a nullable paid sum.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

@Keep
data class PaidPositionInfo (
    
    var position: java.util.UUID? = null,
    
    var sum: java.math.BigDecimal? = null,
)
