/*
 * Mark style flags with distinct power-of-two values, so they combine by bitwise OR; for example,
 * BOLD and UNDERLINE give 1 | 4 = 5.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Стиль пометки сотрудника, битовая маска.
 */
@Keep
enum class EmployeeColorMarkStylesFlags: EnumWithValue {
    BOLD {
        override val value = 1L
    },

    ITALIC {
        override val value = 2L
    },

    UNDERLINE {
        override val value = 4L
    }
}
