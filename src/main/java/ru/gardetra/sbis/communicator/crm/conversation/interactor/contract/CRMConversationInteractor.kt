package ru.gardetra.sbis.communicator.crm.conversation.interactor.contract

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.communicator.generated.DetailedCommandStatus

/**
 * Интерактор CRM переписки.
 */
interface CRMConversationInteractor {

    /** Загрузить данные переписки [chatUuid] от сообщения [messageUuid]. */
    fun loadConversationData(
        chatUuid: UUID,
        messageUuid: UUID?,
        isImpersonatedByEmployee: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult>

    /** То же, что [loadConversationData], в фоне и без переключения на главный поток. */
    fun backgroundLoadConversationData(
        chatUuid: UUID,
        messageUuid: UUID?,
        isImpersonatedByEmployee: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult>

    /** Результат загрузки данных переписки. */
    interface CRMConversationDataResult {
        val conversationData: CRMConversationData
        val commandStatus: DetailedCommandStatus
    }
}
