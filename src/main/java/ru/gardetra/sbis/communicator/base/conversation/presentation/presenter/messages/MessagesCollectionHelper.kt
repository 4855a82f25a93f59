package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import java.util.UUID
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessagesLoadingState
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType

/**
 * Состояние запросов коллекции сообщений: активный запрос и сообщение, к которому он ведёт.
 */
class MessagesCollectionHelper {

    /** Сообщение, вокруг которого загружается коллекция (например, цитируемое), или null. */
    var targetMessageUuid: UUID? = null
        private set

    /** Идентификатор активного запроса коллекции, null - запроса нет. */
    var activeRequestId: String? = null
        private set

    private var activeRequestType = MessagesLoadingType.NONE

    /** Начать запрос вида [type] к сообщению [target]; возвращает идентификатор запроса. */
    fun startRequest(type: MessagesLoadingType, target: UUID? = null): String {
        targetMessageUuid = target
        activeRequestType = type
        return UUID.randomUUID().toString().also { activeRequestId = it }
    }

    /** Сбросить сообщение, к которому ведёт запрос. */
    fun clearTarget() {
        targetMessageUuid = null
    }

    /** Отменить активный запрос. */
    fun cancelActiveRequestId() {
        activeRequestId = null
        activeRequestType = MessagesLoadingType.NONE
    }

    /** Состояние загрузки по активному запросу. */
    val loadingState: MessagesLoadingState
        get() = when {
            activeRequestId == null -> MessagesLoadingState()
            activeRequestType == MessagesLoadingType.QUOTE && targetMessageUuid != null ->
                MessagesLoadingState(MessagesLoadingType.QUOTE, targetMessageUuid)
            activeRequestType == MessagesLoadingType.QUOTE -> MessagesLoadingState(MessagesLoadingType.TO_BOTTOM)
            else -> MessagesLoadingState(activeRequestType)
        }
}
