/*
 * NONE at 0 and MARKING at 1, then MAX_ONLINE_VALUE at 2 and INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class StateSystem(override val value: Long) : EnumWithValue {
    NONE(0L),
    MARKING(1L),
    MAX_ONLINE_VALUE(2L),
    INVALID(-75757L)
}
