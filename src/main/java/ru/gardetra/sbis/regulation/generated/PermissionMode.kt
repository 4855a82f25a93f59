package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Режим проверки прав на регламент.
 */
@Keep
enum class PermissionMode {
    READ,
    WRITE
}
