package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

/**
 * Проверка обогащённости выбранного сообщения при его редактировании.
 *
 * Если сообщение не выбрано или у него нет идентификатора, возвращает `false`.
 */
internal class RichnessMessageCheck(
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) {
    suspend operator fun invoke(): Boolean {
        // If no message is selected or its uuid is null, returns false without querying the
        // interactor.
        val uuid = presenter.conversationState.selectedMessage?.uuid ?: return false
        return presenter.interactor.checkMessageRichness(uuid)
    }
}
