/*
 * Daily visit limit, none at 0 or one per day at 1, then MAX_ONLINE_VALUE and INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificateVisitsPerDay(override val value: Long) : EnumWithValue {
    NO_RESTRICTIONS(0L),
    ONE_PER_DAY(1L),
    MAX_ONLINE_VALUE(2L),
    INVALID(-75757L)
}
