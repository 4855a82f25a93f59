/*
 * One duration mode, UP_TO_DATE at 0, then MAX_ONLINE_VALUE at 1 and a negative INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificateDurationTimeMode(override val value: Long) : EnumWithValue {
    UP_TO_DATE(0L),
    MAX_ONLINE_VALUE(1L),
    INVALID(-75757L)
}
