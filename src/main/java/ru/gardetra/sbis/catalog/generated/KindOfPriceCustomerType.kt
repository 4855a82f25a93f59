/*
 * DENIED at 0 is the only real value; MAX_ONLINE_VALUE is 1, INVALID negative.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class KindOfPriceCustomerType(override val value: Long) : EnumWithValue {
    DENIED(0L),
    MAX_ONLINE_VALUE(1L),
    INVALID(-75757L)
}
