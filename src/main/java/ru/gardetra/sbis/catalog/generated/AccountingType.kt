package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Each constant carries an explicit value, so reordering the declarations leaves the numbers
 * unchanged. INVALID lies outside the 0 to 5 range of the others.
 */
@Keep
enum class AccountingType : EnumWithValue {
    /**
     * Учет по количеству и сумме
     */
    COUNT_AND_SUM {
        override val value: Long = 0
    },
    /**
     * Учет по сумме
     */
    SUM {
        override val value: Long = 1
    },
    /**
     * Без учета
     */
    NONE {
        override val value: Long = 2
    },
    /**
     * Комплект без учета
     */
    COMPLECT_WITHOUT_ACCOUNTING {
        override val value: Long = 3
    },
    /**
     * Комплект с учетом
     */
    COMPLECT_WITH_ACCOUNTING {
        override val value: Long = 4
    },
    /**
     * Максимальное значение онлайн -режима учета
     */
    MAX_ONLINE_VALUE {
        override val value: Long = 5
    },
    /**
     * Недопустимое значение
     */
    INVALID {
        override val value: Long = -75757
    };
}
