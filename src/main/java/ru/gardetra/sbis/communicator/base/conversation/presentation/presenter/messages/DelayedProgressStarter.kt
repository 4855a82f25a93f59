package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.contracts.BaseConversationMessagesView

/**
 * Старт отложенного прогресса при изменениях коллекции.
 *
 * Очищает список сообщений и показывает индикатор загрузки.
 */
internal class DelayedProgressStarter(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) {
    operator fun invoke() {
        // The presenter's list is emptied first so it matches the empty list pushed to the view
        // below.
        presenter.swapDataList(listOf())
        (presenter.mView as? BaseConversationMessagesView)?.showLoading()
        (presenter.mView as? BaseConversationMessagesView)
            ?.updateDataList(listOf(), 0)
    }
}
