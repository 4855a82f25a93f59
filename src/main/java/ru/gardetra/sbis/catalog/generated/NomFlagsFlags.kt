/*
 * Enumerates nomenclature flags, each exposing a Long through EnumWithValue, with values running
 * from 0 to 5 in declaration order.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class NomFlagsFlags(override val value: Long) : EnumWithValue {
    PUBLISHED(0x00L),
    MED(0x01L),
    ENVD(0x02L),
    NOT_FOR_ORDER(0x03L),
    EXCISABLE(0x04L),
    TOURIST_TAX(0x05L),
}
