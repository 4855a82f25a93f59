/*
 * Mutable record of dimention, highlight and quantity, all nullable and defaulting to null.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class Suitability (
    var dimention: SuitabilityDimension? = null,
    var highlight: Boolean? = null,
    var quantity: Int? = null
)
