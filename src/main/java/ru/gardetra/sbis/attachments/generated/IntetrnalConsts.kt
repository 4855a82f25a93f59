/*
 * Holds one compile-time constant limiting file-name length.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * A data class needs at least one constructor property, which dummy supplies.
 */
@Keep
data class IntetrnalConsts(
    val dummy: Unit? = null
) {
    companion object {
        /**
         * Максимальная длина имени файла
         */
        const val FILENAME_LENGTH: Long = 210
    }
}
