package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Якорь страницы списка чатов поддержки.
 */
@Keep
data class FilteredSupportChatAnchor(
    var chatId: UUID = UUID(0, 0),
    var orderNumber: Long = 0
)
