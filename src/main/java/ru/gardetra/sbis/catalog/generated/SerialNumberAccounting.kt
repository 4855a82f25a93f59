/*
 * Only MAX_ONLINE_VALUE at 0 and a negative INVALID are defined here.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class SerialNumberAccounting(override val value: Long) : EnumWithValue {
    MAX_ONLINE_VALUE(0L),
    INVALID(-75757L)
}
