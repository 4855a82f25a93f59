package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData

/**
 * Маппер ответа сервиса консультаций в [CRMConversationData].
 */
class CRMConversationDataMapper @Inject constructor(
    private val coreConversationInfo: CRMCoreConversationInfo
) {

    /** Собрать данные переписки из консультации [consultation], её диалога [data] и следующей консультации [next]. */
    fun map(consultation: ConsultationConversationData?, data: Conversation?, next: UUID?): CRMConversationData =
        CRMConversationData(consultation, data, next, coreConversationInfo)
}
