/*
 * Search anchor that pairs an order value with the UUID of an attachment.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SearchAnchor(
    var order: Int,
    var attachId: UUID
)
