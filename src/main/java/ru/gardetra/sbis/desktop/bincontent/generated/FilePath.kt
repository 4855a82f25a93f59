/*
 * Record of a file path and whether it must match exactly.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep

@Keep
data class FilePath(
    var filePath: String = "", 
    var isExactMatch: Boolean = false
)
