package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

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
        presenter.mView?.showLoading()
        presenter.mView
            ?.updateDataList(listOf(), 0)
    }
}
