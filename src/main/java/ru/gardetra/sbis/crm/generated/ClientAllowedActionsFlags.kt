/*
 * Lists client actions as distinct powers of two, so flags combine bitwise, e.g. IS_INFO plus
 * IS_MOVE gives 5.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class ClientAllowedActionsFlags constructor(override val value: Long) : EnumWithValue {
    IS_INFO(1.toLong()),
    IS_RESPONSIBLE(2.toLong()),
    IS_MOVE(4.toLong()),
    IS_DELETE(8.toLong()),
    IS_MARK_TAG(16.toLong()),
    IS_PHOTO(32.toLong())
}
