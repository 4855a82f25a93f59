/*
 * Integer replenish-mode codes kept as companion constants; instances carry only a nullable Unit
 * field.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

@Keep
data class ReplenishModeType(
    val dummy: Unit? = null
){
    companion object {
        const val DISABLE      = 0
        /**
         * INFINITY_MODE is 100, apart from the 0–3 run of the other codes.
         */
        const val INFINITY_MODE   = 100
        const val WEEK_2        = 1
        const val MONTH_1        = 2
        const val MONTH_2        = 3
    }
}
