/*
 * Mutable result of applying certificates: the applied UUIDs, a full-price-closed flag and three
 * totals, all defaulting to empty, false or zero.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID

@Keep
data class ApplyCertificatesResult(
    var appliedCertificates: ArrayList<UUID> = ArrayList(),
    var fullPriceClosedWithCertificates: Boolean = false,
    var totalPrice: BigDecimal = BigDecimal(0),
    var totalCertificate: BigDecimal = BigDecimal(0),
    var totalDiscount: BigDecimal = BigDecimal(0)
)
