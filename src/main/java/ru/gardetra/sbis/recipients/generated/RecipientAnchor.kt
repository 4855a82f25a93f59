/*
 * Marks a paging position by recipient UUID; unlike the other types here, id has no default.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class RecipientAnchor (
    var id: UUID,
)
