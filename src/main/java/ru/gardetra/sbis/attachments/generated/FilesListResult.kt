/*
 * Mutable holder of file records, string-to-string metadata and a haveMore flag, all defaulting to
 * empty or false.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

@Keep
data class FilesListResult(
    var result: ArrayList<FileInfoRec> = arrayListOf(),
    var metadata: HashMap<String, String> = hashMapOf(),
    var haveMore: Boolean = false
    
)
