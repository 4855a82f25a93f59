/*
 * Provides two string constants under one name; the class itself holds no data.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

@Keep
internal data class DownloadSabydocType(val dummy: Unit? = null) {
    companion object {
        const val JSONML = "jsonml"
        const val FRAME = "frame"
    }
}
