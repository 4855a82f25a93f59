/*
 * Holds the anchor for paging individual-suggest collections; only id is required, other fields
 * default.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class IndividualSuggestAnchor(
    var id: UUID,
    var flag: String = "",
    var name: String = "",
    var lastInteraction: Date? = null
)
