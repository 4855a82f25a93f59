/*
 * Time units, hours through years, with Long values 1 to 4.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class SuitabilityDimension(override val value: Long) : EnumWithValue {
    HOURS(1L),
    DAYS(2L),
    MONTHS(3L),
    YEARS(4L),
    MAX_ONLINE_VALUE(5L),
    /**
     * INVALID uses the same negative value as in SubAccountingType.
     */
    INVALID(-75757L)
}
