/*
 * Product, kit or set, coded 0 to 2, then MAX_ONLINE_VALUE at 3 and INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class MarkedProductionType(override val value: Long) : EnumWithValue {
    PRODUCT(0L),
    KIT(1L),
    SET(2L),
    MAX_ONLINE_VALUE(3L),
    INVALID(-75757L)
}
