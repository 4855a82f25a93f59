/*
 * Pagination anchor type for the quick reply list, holding the reply id, a pinned flag and a sort
 * value.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class QuickReplyAnchor(

        var id: UUID = UUID(0, 0),

        var isPinned: Boolean = false,

        var sort: Int = 0

)
