package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.core.data.events.MessagesEvent

/**
 * Обработчик параметров callback'а активного запроса коллекции.
 *
 * При удалённом цитируемом сообщении или сетевой ошибке сбрасывает цель и показывает сообщение,
 * иначе отменяет активный запрос и меняет пагинацию на целевое сообщение.
 */
internal class ActiveRequestCallbackHandler(
    private val params: HashMap<String, Any>,
    private val presenter: BaseConversationMessagesPresenter<*, *, *, *, *, *, *, *, *, *>
) {
    operator fun invoke() {
        // If both flags are present, quoted-message removal wins over the network error, so only
        // one toast is shown.
        if (MessagesEvent.QUOTED_MESSAGE_REMOVED.isExistsIn(params)) {
            presenter.collectionHelper.clearTarget()
            presenter.mView
                ?.showToast(ru.gardetra.sbis.communicator.design.R.string.communicator_quoted_message_was_deleted)
        } else if (MessagesEvent.NETWORK_ERROR.isExistsIn(params)) {
            presenter.collectionHelper.clearTarget()
            presenter.mView
                ?.showToast(ru.gardetra.sbis.communicator.design.R.string.communicator_signing_network_error)
        } else {
            // The active request id is cancelled before pagination switches to the target uuid.
            presenter.collectionHelper.cancelActiveRequestId()
            presenter.changeCollectionPagination(presenter.collectionHelper.targetMessageUuid)
        }
        // Runs on every branch, so the loading state is refreshed even after the target is
        // cleared.
        presenter.changeMessagesLoadingState()
    }
}
