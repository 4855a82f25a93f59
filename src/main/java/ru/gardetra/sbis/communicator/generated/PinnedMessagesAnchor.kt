package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * ДТО с якорем для закреплённых сообщений
 */
@Keep
public data class PinnedMessagesAnchor(
    /**
     * Идентификатор сообщения
     */
    public var messageId: UUID?
)
