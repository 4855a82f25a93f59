/*
 * Wraps the interactor's regular loading of conversation data as a four-argument Kotlin function,
 * matching the background variant's shape so either can be passed as the same function type. The
 * @ParameterName annotations only label the function type's arguments.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor.CRMConversationDataResult
import ru.gardetra.sbis.communicator.generated.ConsultationChatType

/**
 * Функция для загрузки данных переписки.
 * */
internal class LoadConversationDataFunc(private val interactor: CRMConversationInteractor) : Function4<
        @ParameterName("chatUuid") UUID,
        @ParameterName("messageUuid") UUID?,
        @ParameterName("isImpersonatedByEmployee") Boolean,
        @ParameterName("chatType") ConsultationChatType,
        Observable<CRMConversationDataResult>> {
    /**
     * Forwards the chat id, the optional start message id, the impersonation flag and the chat
     * type unchanged to loadConversationData. It returns that Observable as is, without
     * subscribing, scheduling or handling errors.
     */
    override fun invoke(
        chatUuid: UUID,
        startMessageId: UUID?,
        isImpersonatedByEmployee: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult> =
        interactor.loadConversationData(chatUuid, startMessageId, isImpersonatedByEmployee, chatType)
}
