package ru.gardetra.sbis.communicator.crm.conversation.interactor.crud

import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.MessageFilter

/**
 * Репозиторий сообщений CRM переписки.
 */
class CRMConversationRepository @Inject constructor(
    private val controller: DependencyProvider<MessageController>
) {

    /** Страница сообщений по запросу [filter]. */
    fun list(filter: MessageFilter): ListResultOfMessageMapOfStringString = controller.get().messageList(filter)
}
