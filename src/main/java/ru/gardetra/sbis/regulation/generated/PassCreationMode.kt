/*
 * Two constants, MANUAL and AUTO, whose ordinals follow declaration order.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Способ создания перехода.
 */
@Keep
enum class PassCreationMode {
    MANUAL,
    AUTO
}
