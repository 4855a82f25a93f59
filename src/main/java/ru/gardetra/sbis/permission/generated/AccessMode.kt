package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep

/**
 * Уровень доступа к области прав.
 */
@Keep
enum class AccessMode {
    NONE,
    READ,
    WRITE
}
