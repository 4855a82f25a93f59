package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

/**
 * Показ индикатора загрузки более старых сообщений после задержки.
 *
 * Сбрасывает ссылку на задачу задержки, так как она завершилась.
 */
internal class LoadNextThrobberShower(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) {
    operator fun invoke() {
        presenter.mView?.showOlderLoadingProgress(true)
        // The delay job has finished by now. Nulling it means later checks see no pending delay.
        presenter.olderLoadingDelayJob = null
    }
}
