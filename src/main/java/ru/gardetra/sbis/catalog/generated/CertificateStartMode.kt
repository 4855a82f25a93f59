/*
 * Start from sale, first visit or a date, coded 0 to 2; MAX_ONLINE_VALUE is 3, INVALID negative.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificateStartMode(override val value: Long) : EnumWithValue {
    FROM_SALE(0L),
    FROM_FIRST_VISIT(1L),
    FROM_DATE(2L),
    MAX_ONLINE_VALUE(3L),
    INVALID(-75757L)
}
