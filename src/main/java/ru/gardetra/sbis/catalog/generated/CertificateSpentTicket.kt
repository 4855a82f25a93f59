/*
 * ONES at 0 and MULTIPLE at 1, then MAX_ONLINE_VALUE at 2 and a negative INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificateSpentTicket(override val value: Long) : EnumWithValue {
    ONES(0L),
    MULTIPLE(1L),
    MAX_ONLINE_VALUE(2L),
    INVALID(-75757L)
}
