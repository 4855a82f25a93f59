/*
 * SUBSCRIPTION at 0 and PRODUCT_SERVICE at 1, then MAX_ONLINE_VALUE at 2 and a negative INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificateTypeTicket(override val value: Long) : EnumWithValue {
    SUBSCRIPTION(0L),
    PRODUCT_SERVICE(1L),
    MAX_ONLINE_VALUE(2L),
    INVALID(-75757L)
}
