/*
 * Person flags are distinct bits; with both set the value is 0x3.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Признаки персоны.
 */
@Keep
enum class PersonFlagsFlags(
    override val value: Long
) : EnumWithValue {
    IS_EMPLOYEE(0x1L),
    IS_BLOCKED(0x2L)
}
