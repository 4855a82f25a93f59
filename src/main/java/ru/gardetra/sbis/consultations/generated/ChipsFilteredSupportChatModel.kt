package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Чат поддержки в списке с фильтрами-чипсами.
 */
@Keep
data class ChipsFilteredSupportChatModel(
    var id: UUID = UUID(0, 0),
    var name: String = ""
)
