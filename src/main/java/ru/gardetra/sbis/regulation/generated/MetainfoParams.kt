/*
 * Holds a constant key string, SYNCED_TYPES, in a data class whose only field is a nullable Unit.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
data class MetainfoParams (
    val dummy: Unit? = null) {

    companion object {
        /**
         * const val inlines this value at compile time wherever the constant is used.
         */
        const val SYNCED_TYPES: String = "SyncedTypes"
    }
}
