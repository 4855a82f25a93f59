/*
 * Sub-accounting kinds, each with a fixed Long value; the named kinds run from 1 to 10.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class SubAccountingType(override val value: Long) : EnumWithValue {
    ALCO(1L),
    VETERINARY(2L),
    DRUG(3L),
    EXCISABLE(4L),
    TOBACCO(5L),
    MARKED(6L),
    MARKED_VETERINARY(7L),
    TRACEABLE_PRODUCTS(8L),
    JEWELLERY(9L),
    GRAIN(10L),
    MAX_ONLINE_VALUE(11L),
    /**
     * INVALID's negative value lies outside the 1 to 11 run.
     */
    INVALID(-75757L)
}
