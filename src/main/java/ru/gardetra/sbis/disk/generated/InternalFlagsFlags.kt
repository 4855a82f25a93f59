/*
 * Defines the single internal flag RECALC_LIST_PARAMS, which carries the value 1 through
 * EnumWithValue.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class InternalFlagsFlags : EnumWithValue {
    RECALC_LIST_PARAMS {
        override val value = 1L
    }
}
