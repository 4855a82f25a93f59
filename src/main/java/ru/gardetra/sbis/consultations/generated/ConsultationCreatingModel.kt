package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.ConsultationChatType

/**
 * <pre>
 * Модель входящей связи
 * Используется для направления созданной связи по дальнейшей обработке
 * </pre>
 *
 * <pre>
 * New consultation model.
 * Used for directing to processing
 * </pre>
 */
@Keep
data class ConsultationCreatingModel (

    var id: UUID = java.util.UUID(0L, 0L),

    var contactData: String? = null,

    var greetingMsg: UUID? = null,

    var creatorType: ConsultationChatType = ConsultationChatType.UNKNOWN,

    var reclamation: UUID? = null,

) {
}
