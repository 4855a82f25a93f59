/*
 * Record of a file's local name, original name and content type.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep

@Keep
data class FileInfo(
    var localName: String = "", 
    var originName: String = "", 
    var contentType: String = ""
)
