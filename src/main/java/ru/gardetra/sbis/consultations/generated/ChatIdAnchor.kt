package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Якорь страницы по идентификатору чата.
 */
@Keep
data class ChatIdAnchor(
    var chatId: UUID = UUID(0, 0)
)
