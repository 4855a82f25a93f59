package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Чат поддержки в отфильтрованном списке.
 */
@Keep
data class FilteredSupportChatModel(
    var id: UUID = UUID(0, 0),
    var name: String = "",
    var type: SupportChatsType = SupportChatsType.SABY_SUPPORT
)
