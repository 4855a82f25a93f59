/*
 * Pagination anchor for RedactionCollectionProvider: a redaction UUID and an optional creation
 * date.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class RedactionAnchor(
    var redId: UUID,
    
    var creationDate: Date? = null
 )
