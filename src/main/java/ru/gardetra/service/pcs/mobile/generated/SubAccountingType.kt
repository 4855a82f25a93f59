/*
 * Defines integer codes for an item name's accounting type as companion constants; the class
 * itself holds only a Unit placeholder.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * SubAccountingType Вид учета наименования
 */
@Keep
data class SubAccountingType(
    val dummy: Unit? = null
) {
    companion object {
        /**
         * At 11 it sits just above MAX_ONLINE_VALUE, outside the 0 to 10 range of the other codes.
         */
        const val INVALID = 11
        const val NOT_USED_0 = 0
        const val ALCO = 1
        const val VETERINARY = 2
        const val DRUG = 3
        const val EXCISABLE = 4
        const val TOBACCO = 5
        const val MARKED = 6
        const val MARKED_VETERINARY = 7
        const val TRACEABLE_PRODUCTS = 8
        const val JEWELLERY = 9
        const val MAX_ONLINE_VALUE = 10
    }
}
