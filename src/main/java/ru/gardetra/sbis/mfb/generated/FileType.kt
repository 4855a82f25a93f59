/*
 * Marks an entry as FILE or FOLDER; @Keep preserves the names.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

@Keep
enum class FileType {
    FILE,
    FOLDER
}
