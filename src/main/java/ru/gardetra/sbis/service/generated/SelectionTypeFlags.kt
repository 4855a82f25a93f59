package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Типы элементов, которые можно отметить.
 */
@Keep
enum class SelectionTypeFlags(
    override val value: Long
) : EnumWithValue {
    NODE(0x1L),
    LEAF(0x2L)
}
