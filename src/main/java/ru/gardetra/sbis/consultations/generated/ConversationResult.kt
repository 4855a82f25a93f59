/*
 * Bundles a nullable Conversation, consultation data and next UUID with a CommandStatus; all
 * fields are mutable and defaulted, so no-argument construction works.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.Conversation

@Keep
public data class ConversationResult(
        var data: Conversation? = null,
        var consultation: ConsultationConversationData? = null,
        var next: UUID? = null,
        var status: CommandStatus = CommandStatus()
)
