/*
 * Sale point scope coded 0 to 2: all, the selling one or selected ones, then MAX_ONLINE_VALUE and
 * INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class CertificateUsagePlaces(override val value: Long) : EnumWithValue {
    ALL_SALEPOINTS(0L),
    SALE_SALEPOINT(1L),
    SELECTED_SALEPOINT(2L),
    MAX_ONLINE_VALUE(3L),
    INVALID(-75757L)
}
