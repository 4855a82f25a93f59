/*
 * Defines integer session state codes as companion constants; instances carry only a nullable Unit
 * field, so callers use the codes directly.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

@Keep
data class SessionState(
    val dummy: Unit? = null
) {

    companion object {
        const val UNKNOWN: Int = -1
        const val SHIFT_CLOSED: Int = 0
        const val SHIFT_OPEN_24HOURS_NOT_EXCEEDED: Int = 1
        const val SHIFT_OPEN_24HOURS_EXCEEDED: Int = 2
        const val SHIFT_CLOSED_FD_SHIFT_OPEN: Int = 3
        const val SHIFT_OPEN_FD_SHIFT_CLOSED: Int = 4
    }
}
