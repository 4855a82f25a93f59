package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep

/**
 * Объект с константами для полей CallbackData
 */
@Keep
data class CallbackFieldsNames (
    val dummy: Unit? = null
) {
    companion object {
        /**
         * Имя поля hash
         */
        const val HASH_NAME: String = "hash"
        /**
         * String keys for CallbackData fields; change a value only together with its readers.
         */
        const val GEO_OBJECTS: String = "geo_objects"
        const val RESULT: String = "result"
    }
}
