/*
 * Personalized at 0 or not personalized at 1, then MAX_ONLINE_VALUE at 2 and a negative INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificatePersonalTicket(override val value: Long) : EnumWithValue {
    PERSONALIZED(0L),
    NOT_PERSONALIZED(1L),
    MAX_ONLINE_VALUE(2L),
    INVALID(-75757L)
}
