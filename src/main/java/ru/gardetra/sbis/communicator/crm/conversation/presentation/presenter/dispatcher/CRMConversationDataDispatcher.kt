package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData

/**
 * Рассылка загруженных данных CRM переписки и отправленных из панели сообщений частям экрана
 * (списку, панели, шапке).
 */
class CRMConversationDataDispatcher {

    private val subject = BehaviorSubject.create<CRMConversationData>()

    private val sentSubject = PublishSubject.create<UUID>()

    /** Данные переписки: последние загруженные, затем каждые новые. */
    val conversationData: Observable<CRMConversationData>
        get() = subject

    /** Идентификаторы сообщений, отправленных из панели сообщений. */
    val sentMessages: Observable<UUID>
        get() = sentSubject

    /** Разослать данные переписки [data]. */
    fun sendConversationData(data: CRMConversationData) {
        subject.onNext(data)
    }

    /** Разослать, что из панели отправлено сообщение [messageUuid]. */
    fun sendMessageSent(messageUuid: UUID) {
        sentSubject.onNext(messageUuid)
    }
}
