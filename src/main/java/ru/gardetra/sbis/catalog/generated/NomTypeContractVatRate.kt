/*
 * One VAT rate entry: the rate plus its date, held both as text and as a Date, all nullable.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class NomTypeContractVatRate(
    var dateStr: String? = null,
    var rate: Double? = null,
    var date: Date? = null
)
