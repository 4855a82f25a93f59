/*
 * Data holder for a face lookup filter: lists of local ids, cloud ids and UUIDs, plus optional
 * search text.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DocUserFilter (
        var ids:ArrayList<Long> = ArrayList(),
        var cloudIds:ArrayList<Long> = ArrayList(),
        var uuids:ArrayList<UUID> = ArrayList(),
        var search:String? = null
)
