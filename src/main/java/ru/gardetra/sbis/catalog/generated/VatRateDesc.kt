/*
 * VAT rate entry with an index, names and a Double rate; only simplifiedName is nullable.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class VatRateDesc (
    var index: Int = 0,
    var name: String = "",
    var simplifiedName: String? = null,
    var rate: Double = 0.0
)
