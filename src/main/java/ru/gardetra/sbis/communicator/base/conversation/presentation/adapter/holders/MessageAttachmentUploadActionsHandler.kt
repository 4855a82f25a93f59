package ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders

import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage

/**
 * Обработчик действий над загружаемыми вложениями сообщения.
 */
interface MessageAttachmentUploadActionsHandler<MESSAGE : BaseConversationMessage>
