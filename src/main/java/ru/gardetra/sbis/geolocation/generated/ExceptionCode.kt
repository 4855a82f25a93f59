/*
 * Groups negative integer error codes as compile-time constants, including one used when no
 * address is found.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

@Keep
data class ExceptionCode(
        val dummy: Unit? = null
){
    companion object {
        const val NOT_IMPLEMENTED: Int  = -1000
        const val NO_ADDRESS_FOUND: Int = -2000
    }
}
