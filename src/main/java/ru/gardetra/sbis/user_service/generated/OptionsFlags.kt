package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Набор флагов для логических значений.
 */
@Keep
enum class OptionsFlags : EnumWithValue {

    /**
     * Выполнить сортировку элементов по имени в порядке возрастания.
     */
    SORT_BY_NAME {
        // Each flag holds its own bit, so 1 here never overlaps the descending flag.
        override val value: Long
            get() = 1L
    },

    /**
     * Выполнить сортировку элементов по имени в порядке убывания.
     */
    SORT_BY_NAME_DESC {
        // Bit value 2, kept distinct from the ascending flag's 1.
        override val value: Long
            get() = 2L
    }
}
