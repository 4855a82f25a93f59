/*
 * Defines platform type codes as plain Int constants in a companion object; the data class holds
 * no real data.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/** Тип платформы - [UNKNOWN] = 0, [ONLINE] = 1, [OFFLINE] = 2, [MOBILE] = 3. */
@Keep
data class PlatformType(val dummy: Unit? = null) {
    companion object {
        const val UNKNOWN = 0
        const val ONLINE = 1
        const val OFFLINE = 2
        const val MOBILE = 3
    }
}
