package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Every numeric field defaults to zero, cost is a BigDecimal, and composionModifier stays null
 * unless it is set.
 */
@Keep
data class GiftModifier (
    var nomenclature: Long = 0L,
    var type: Long = 0L,
    var qty: Int = 0,
    var label: String = "",
    var cost: BigDecimal = BigDecimal(0),
    var baseQty: Int = 0,
    var composionModifier: Boolean? = null
)
