/*
 * Lists print modes for printer jobs as Int constants.
 */
package ru.gardetra.devices.generic.generated

import androidx.annotation.Keep

/** Типы печати при передачи заданий на принтер. */
@Keep
data class PrintMode(val dummy: Unit? = null) {
    companion object {
        const val NORMAL = 0
        /**
         * Nonzero codes are distinct bits, so FORCE or WITH_COPY gives 10, a value no other pair
         * produces.
         */
        const val LAST_COPY = 1
        const val FORCE = 2
        const val NO_PRINT = 4
        const val WITH_COPY = 8
        const val COPY_WITH_DELAY = 16
    }
}
