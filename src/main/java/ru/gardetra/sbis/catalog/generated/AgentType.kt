package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Тип агента.
 */
@Keep
enum class AgentType : EnumWithValue {
    /**
     * Принципал(Комиссионер, Комитент)
     */
    COMMISSIONER {
        override val value: Long = 0
    },
    /**
     * Агент
     */
    AGENT {
        override val value: Long = 1
    },
    /**
     * Субагент
     */
    VALUE_2 {
        override val value: Long = 2
    },
    /**
     * Платежный агент
     */
    PAYMENT_AGENT {
        override val value: Long = 3
    },
    /**
     * Платежный субагент
     */
    PAYMENT_SUBAGENT {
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
        // Values come from value, not ordinal. INVALID lies outside the 0 to 5 range of the other
        // constants, so it never matches a real agent type.
        override val value: Long = -75757
    };
}
