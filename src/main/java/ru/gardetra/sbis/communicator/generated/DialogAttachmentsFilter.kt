/*
 * Mutable data holder for a filter: a required theme UUID, plus a nullable anchor UUID, a
 * direction, a count and an inclusive flag, each with a default.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

@Keep
data class DialogAttachmentsFilter (
    var themeId: UUID,
    var fromAttachment: UUID? = null,
    var direction: QueryDirection = QueryDirection.TO_NEWER,
    var count: Int = 0,
    var inclusive: Boolean = false 
)
