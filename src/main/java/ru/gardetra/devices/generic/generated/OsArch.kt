/*
 * Defines OS bitness codes as plain Int constants; the class itself carries no meaningful data.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/** Разрядность ОС - [UNKNOWN] = 0, [X32] = 1, [X64] = 2. */
@Keep
data class OsArch(val dummy: Unit? = null) {
    companion object {
        const val UNKNOWN = 0
        const val X32 = 1
        const val X64 = 2
    }
}
