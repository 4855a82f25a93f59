/*
 * Groups an optional VAT setting and an optional list of VAT rates, both null by default.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class NomTypeContractInfo(
    var vatSettings: NomTypeContractVat? = null,
    var vatRates: ArrayList<NomTypeContractVatRate>? = null
)
