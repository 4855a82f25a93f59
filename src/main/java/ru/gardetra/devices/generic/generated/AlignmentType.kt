/*
 * Int alignment codes ordered left to right: left 0, center 1, right 2.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

@Keep
data class AlignmentType(val dummy: Unit? = null) {
    companion object {
        const val CENTER = 1
        const val LEFT = 0
        const val RIGHT = 2
    }
}
