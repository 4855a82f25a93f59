package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.design.cloud_view.content.link.LinkClickListener
import ru.gardetra.sbis.design.cloud_view.content.quote.QuoteClickListener

/**
 * Сводный интерфейс, описывающий действия, доступные для сообщения в списке.
 */
interface BaseMessageActionsListener<MESSAGE : BaseConversationMessage> :
    MessageSelectionListener<MESSAGE>,
    MessageClickListener<MESSAGE>,
    MessageAttachmentUploadActionsHandler<MESSAGE>,
    MessageReactionsListener<MESSAGE>,
    LinkClickListener,
    QuoteClickListener {

    /**
     * Реакция на нажатие на иконку действия
     *
     * @param message Сообщение, для которого нажата иконка действия
     */
    fun onActionIconClicked(message: MESSAGE) {}

    /**
     * Обработка нажатия на статус ошибки
     *
     * @param conversationMessage сообщение с ошибкой
     */
    fun onMessageErrorStatusClicked(conversationMessage: MESSAGE) {}

    /**
     * Цитирование сообщения смахиванием.
     */
    fun onMessageQuotedBySwipe(message: MESSAGE) {}

    /**
     * Обработка нажатия на вложение в сообщении.
     *
     * @param message сообщение, чье вложение кликнуто
     * @param attachment кликнутое вложение
     */
    fun onMessageAttachmentClicked(message: Message, attachment: AttachmentViewModel)
}
