/*
 * Int codes for whether a version is actual: 1 yes, 0 no, -1 unknown.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

@Keep
data class ActualVersion(val dummy: Unit? = null) {
    companion object {
        const val NOT_ACTUAL = 0
        const val ACTUAL = 1
        const val UNKNOWN = -1
    }
}
