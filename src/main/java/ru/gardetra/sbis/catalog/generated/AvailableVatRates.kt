package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Информация о доступности типов ставок.
*/
@Keep
data class AvailableVatRates(

    /** Ставки. */
    var rates : java.util.ArrayList<ru.gardetra.sbis.catalog.generated.VatRateDesc> = java.util.ArrayList<ru.gardetra.sbis.catalog.generated.VatRateDesc>()
,
    /** На патент. */
    var isPatentAvailable : Boolean = false
,
    /** На акциз. */
    var isExciseAvailable : Boolean = false
,
    /** На налог с продаж. */
    var isPayBuyerAvailable : Boolean = false

) {
}
