/*
 * Three value types an extra parameter can have: 32-bit integer, boolean or string.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Тип дополнительного параметра
 */
@Keep
enum class ParamType {
    INT32,
    BOOL,
    STRING
}
