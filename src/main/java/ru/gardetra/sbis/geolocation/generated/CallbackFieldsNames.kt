/*
 * Holds string keys for result, geo objects and hash as compile-time constants, readable without
 * creating an instance.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

@Keep
data class CallbackFieldsNames(
        val dummy: Unit? = null
){
    companion object {
        const val RESULT: String =  "result"
        const val GEO_OBJECTS   = "geo_objects"
        const val HASH_NAME     = "hash"
    }
}
