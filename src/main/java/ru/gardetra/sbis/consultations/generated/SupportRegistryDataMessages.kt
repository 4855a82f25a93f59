package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Сообщения.
 *
 * @property consultationId Идентификатор обращения.
 */
@Keep
data class SupportRegistryDataMessages(
    
    var consultationId: UUID
)
