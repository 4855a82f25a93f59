/*
 * Maps each replenishment option to a Long through the value property of EnumWithValue; values 0
 * to 3 follow declaration order.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificateReplenishable: EnumWithValue {
    NOT_AVAILABLE {
        override val value: Long
            get() {
                return 0
            }
    },
    TWO_WEEKS {
        override val value: Long = 1
    },
    ONE_MONTH {
        override val value: Long = 2
    },
    TWO_MONTHS {
        override val value: Long = 3
    },
    /**
     * UNLIMITED breaks that sequence and uses 100.
     */
    UNLIMITED {
        override val value: Long = 100
    },
    /**
     * INVALID has a negative value that no other constant uses.
     */
    INVALID {
        override val value: Long = -75757
    };
}
