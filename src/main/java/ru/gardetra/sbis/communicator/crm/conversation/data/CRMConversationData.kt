package ru.gardetra.sbis.communicator.crm.conversation.data

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData

/**
 * Данные CRM переписки: консультация, её диалог и следующая консультация канала.
 *
 * @property coreConversationInfo общие сведения о переписке.
 */
class CRMConversationData(
    val consultation: ConsultationConversationData?,
    val conversation: Conversation?,
    val nextConsultationId: UUID?,
    val coreConversationInfo: CRMCoreConversationInfo
) {

    /** Доступна ли переписка пользователю. */
    val conversationAccess = ConversationAccess()

    /** Доступ к переписке. */
    class ConversationAccess {

        private var available = true

        /** Доступна ли переписка. */
        fun isAvailable(): Boolean = available

        /** Отметить, доступна ли переписка. */
        fun setAvailable(available: Boolean) {
            this.available = available
        }
    }
}
