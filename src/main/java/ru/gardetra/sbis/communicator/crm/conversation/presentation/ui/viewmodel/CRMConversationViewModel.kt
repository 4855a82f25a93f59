package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.communication_decl.crm.GreetingModel

/**
 * Модель экрана CRM переписки: то, что переживает пересоздание его вью.
 */
class CRMConversationViewModel : ViewModel() {

    /** Приветствия, которые можно отправить в переписку. */
    val greetingsSubject: BehaviorSubject<List<GreetingModel>> = BehaviorSubject.create()

    /** Запросы показа истории консультаций. */
    val showHistoryView: PublishSubject<Boolean> = PublishSubject.create()

    /** Открывается ли панель быстрых ответов по кнопке. */
    var quickReplyOnButtonOpening: Boolean = false

    /** Нужно ли назначить панели быстрых ответов слушателя прокрутки. */
    var setQuickReplyScrollListener: Boolean = true
}
