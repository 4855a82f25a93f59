package ru.gardetra.sbis.communicator.crm.conversation.interactor.contract

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.base.conversation.interactor.BaseConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.communicator.generated.DetailedCommandStatus
import ru.gardetra.sbis.communicator.generated.MessageFilter

/**
 * Интерактор CRM переписки.
 */
interface CRMConversationInteractor : BaseConversationInteractor {

    /** Создать консультацию по сценарию [consultationCase] и загрузить её данные. */
    fun createConsultation(consultationCase: CRMConsultationCase): Observable<CRMConversationDataResult>

    /** Страница сообщений переписки по запросу [filter], от новых к старым. */
    suspend fun loadMessages(filter: MessageFilter): List<CRMConversationMessage>

    /** Отправить в переписку [chatUuid] сообщение с текстом [text] и файлами [attachments]; результат - идентификатор сообщения. */
    suspend fun sendMessage(chatUuid: UUID, text: String, attachments: ArrayList<FileInfo>? = null): UUID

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
