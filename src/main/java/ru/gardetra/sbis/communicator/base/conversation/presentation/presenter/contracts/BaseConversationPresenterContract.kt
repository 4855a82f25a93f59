package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.contracts

import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction

/**
 * Презентер экрана переписки, работающий с вью [VIEW].
 */
interface BaseConversationPresenterContract<VIEW> {

    /** Привязать вью. */
    fun attachView(view: VIEW)

    /** Отвязать вью. */
    fun detachView()

    /** Освободить ресурсы презентера при закрытии экрана. */
    fun onDestroy()

    /** Выбрано действие [action] в меню выбранного сообщения. */
    fun onMessageActionClick(action: MessageAction)
}
