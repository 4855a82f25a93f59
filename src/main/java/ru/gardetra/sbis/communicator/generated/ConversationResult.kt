/*
 * Pairs an optional conversation with a status that defaults to a fresh, non-null instance.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class ConversationResult(
    var data: Conversation? = null,
    var detailedStatus: DetailedCommandStatus = DetailedCommandStatus()
)
