/*
 * Lists catalog category kinds, each giving a Long value through EnumWithValue. PRODUCTS through
 * MAX_ONLINE_VALUE have values 0 to 11, which match their ordinals.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CategoryType : EnumWithValue {
    PRODUCTS {
        override val value: Long = 0
    },
    SERVICES {
        override val value: Long = 1
    },
    NON_EXCLUSIVE_RIGHTS {
        override val value: Long = 2
    },
    MATERIALS {
        override val value: Long = 3
    },
    FINISHED_GOODS {
        override val value: Long = 4
    },
    ALCOHOL {
        override val value: Long = 5
    },
    VETERINARY {
        override val value: Long = 6
    },
    DRUGS {
        override val value: Long = 7
    },
    GIFT_CERTIFICATE {
        override val value: Long = 8
    },
    COMPLECTS {
        override val value: Long = 9
    },
    GIFTS_SHOP {
        override val value: Long = 10
    },
    /**
     * Its value of 11 equals the number of constants declared before it.
     */
    MAX_ONLINE_VALUE {
        override val value: Long = 11
    },
    /**
     * INVALID has ordinal 12 but value -75757, so lookups by ordinal and by value give different
     * results only for this constant.
     */
    INVALID {
        override val value: Long = -75757
    }

}
