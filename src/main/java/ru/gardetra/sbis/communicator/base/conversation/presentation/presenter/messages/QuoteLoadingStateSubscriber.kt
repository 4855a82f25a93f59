package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.data.model.MessagesLoadingState

/**
 * Реакция на смену состояния загрузки цитаты.
 *
 * Показывает прогресс у сообщения, если началась загрузка цитаты, и скрывает его у предыдущего
 * сообщения, если загрузка цитаты закончилась. Возвращает текущее состояние.
 */
internal class QuoteLoadingStateSubscriber(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) {
    operator fun invoke(previous: MessagesLoadingState, current: MessagesLoadingState): MessagesLoadingState {
        // A quote state must have a non-null messageUuid, or the assertion throws. When current is
        // a quote, progress on the previous message is not hidden.
        if (current.isQuote) {
            presenter.changeProgressInMessage(current.messageUuid!!, true)
        } else if (previous.isQuote) {
            // Progress is hidden only here, when a quote load has ended.
            presenter.changeProgressInMessage(previous.messageUuid!!, false)
        }
        return current
    }
}
