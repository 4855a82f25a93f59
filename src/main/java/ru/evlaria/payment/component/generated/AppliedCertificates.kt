/*
 * Holds the result of applying certificates: their UUIDs, whether payment is still needed, an
 * optional total and the remaining price, which defaults to zero.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

@Keep
data class AppliedCertificates(

    var certificates: ArrayList<UUID> = arrayListOf(),
    var needToPay: Boolean = false,
    var totalCertificatesSum: BigDecimal? = null,
    var priceToPay: BigDecimal = BigDecimal(0)
)
