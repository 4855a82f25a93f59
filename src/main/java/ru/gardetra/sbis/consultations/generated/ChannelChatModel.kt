package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.ConversationViewData

/**
 * Данные чата общения.
 */
@Keep
data class ChannelChatModel(
    var id: UUID,

    /** Данные канала общения. */
    var channel: ChannelModel,

    /** Данные чата общения. */
    var chatViewData: ConversationViewData? = null
)
