package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Kept from shrinking and renaming; both ids may be null, isGroup defaults false.
 */
@Keep
data class NewsRecipientInternal(
    /** идентификатор новости */
    var event: UUID? = null,
    /** идентификатор получателя */
    var recipient: UUID? = null,
    /** является ли получатель группой */
    var isGroup: Boolean = false
)
