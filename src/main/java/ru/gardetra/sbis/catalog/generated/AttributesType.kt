/*
 * Attribute kinds, each carrying a Long code through EnumWithValue, numbered 0 through 6 in
 * declaration order.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class AttributesType(override val value: Long) : EnumWithValue {
    AT_EMPTY(0L),
    AT_TEXT(1L),
    AT_RICH_TEXT(2L),
    AT_LIST(3L),
    AT_BOOL(4L),
    AT_FLOAT(5L),
    AT_GROUP(6L)
}
