package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.dispatcher

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData

/**
 * Рассылка загруженных данных CRM переписки частям экрана (списку, панели, шапке).
 */
class CRMConversationDataDispatcher {

    private val subject = BehaviorSubject.create<CRMConversationData>()

    /** Данные переписки: последние загруженные, затем каждые новые. */
    val conversationData: Observable<CRMConversationData>
        get() = subject

    /** Разослать данные переписки [data]. */
    fun sendConversationData(data: CRMConversationData) {
        subject.onNext(data)
    }
}
