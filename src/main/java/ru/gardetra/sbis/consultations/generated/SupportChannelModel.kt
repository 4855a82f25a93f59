package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Канал поддержки, на который подписан клиент.
 */
@Keep
data class SupportChannelModel(
    var id: UUID = UUID(0, 0),
    var name: String = ""
)
