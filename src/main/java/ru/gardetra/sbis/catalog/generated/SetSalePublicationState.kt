/*
 * Three sale and publication states, each carrying a fixed Long value, 1 to 3.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class SetSalePublicationState(override val value: Long) : EnumWithValue {
    SET_ON_SALE(1L),
    SET_NOT_ON_SALE(2L),
    SET_PUBLISHED(3L)
}
