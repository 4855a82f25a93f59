/*
 * Freezing periods coded 0 to 3, from one week to two months, then MAX_ONLINE_VALUE and INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificateFreezingType(override val value: Long) : EnumWithValue {
    ONE_WEEK(0L),
    TWO_WEEK(1L),
    ONE_MONTH(2L),
    TWO_MONTHS(3L),
    MAX_ONLINE_VALUE(4L),
    INVALID(-75757L)
}
