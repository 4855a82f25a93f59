/*
 * Holds current and required values with a list of thresholds and their value type.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Defaults are null values, an empty list and UNKNOWN.
 */
@Keep
data class CumulativeInfo(

    var currentValue: BigDecimal? = null,

    var requiredValue: BigDecimal? = null,

    var thresholds: ArrayList<Threshold> = ArrayList(),

    var valueType: ThresholdValueType = ThresholdValueType.UNKNOWN
)
