/*
 * Holds integer error codes as companion constants; instances carry only a nullable Unit
 * placeholder.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

@Keep
data class ExceptionCode (
    val dummy: Unit? = null
) {
    companion object {
        /**
         * нет сети
         */
        const val NETWORK: Int = -1010
        const val NOT_IMPLEMENTED: Int = -1000
    }
}
