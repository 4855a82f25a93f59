/*
 * Wraps the interactor's background loading of conversation data as a four-argument Kotlin
 * function, so callers can hold and pass it as a plain function value. The @ParameterName
 * annotations only label the function type's arguments. The result is an RxJava Observable of
 * conversation data results.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor.CRMConversationDataResult
import ru.gardetra.sbis.communicator.generated.ConsultationChatType

/**
 * Функция для фоновой загрузки данных переписки.
 * */
internal class BackgroundLoadConversationDataFunc(private val interactor: CRMConversationInteractor) : Function4<
        @ParameterName("chatUuid") UUID,
        @ParameterName("messageUuid") UUID?,
        @ParameterName("isImpersonatedByEmployee") Boolean,
        @ParameterName("chatType") ConsultationChatType,
        Observable<CRMConversationDataResult>> {
    /**
     * Passes all four arguments, including the optional start message id, unchanged and in order
     * to backgroundLoadConversationData. It adds no subscription, scheduling or error handling, so
     * those come from the returned Observable.
     */
    override fun invoke(
        chatUuid: UUID,
        startMessageId: UUID?,
        isImpersonatedByEmployee: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationDataResult> =
        interactor.backgroundLoadConversationData(chatUuid, startMessageId, isImpersonatedByEmployee, chatType)
}
