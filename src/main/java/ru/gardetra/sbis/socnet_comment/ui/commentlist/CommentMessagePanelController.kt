package ru.gardetra.sbis.socnet_comment.ui.commentlist

import android.os.Bundle
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.model.ShareContent

/**
 * Панель ввода комментария экрана, на котором стоит список комментариев ([CommentListSection.attachMessagePanelController]):
 * отправляет новые комментарии и ответы в тему и сохраняет отредактированные.
 */
interface CommentMessagePanelController : MessagePanelLifecycleDelegate {

    /** Высота панели. */
    val messagePanelHeight: Int

    /** Вью панели создана. */
    fun onViewCreated()

    /** Вью панели уничтожена. */
    fun onViewDestroyed()

    /** Сохранить состояние панели (введённый текст). */
    fun onSaveInstanceState(outState: Bundle)

    /**
     * Писать комментарии к документу [documentUuid] в тему [themeUuid] ([canSend] - можно ли писать). Об отправленном
     * комментарии сообщает [onMessageSent], об отредактированном - [onMessageEdited].
     */
    fun setData(
        documentUuid: UUID?,
        themeUuid: UUID?,
        canSend: Boolean,
        onMessageSent: (SendMessageResult) -> Unit,
        onMessageEdited: (MessageResult) -> Unit
    )

    /** Поделиться содержимым [shareContent] в комментарии. */
    fun setShareContent(shareContent: ShareContent)

    /** Начать ответ на комментарий [messageUuid] темы [themeUuid] документа [documentUuid]. */
    fun replyMessage(themeUuid: UUID, messageUuid: UUID, documentUuid: UUID, showKeyboard: Boolean)

    /** Начать редактирование комментария [messageUuid]. */
    fun editMessage(messageUuid: UUID)

    /** Прекратить редактирование комментария [messageUuid]. */
    fun cancelEditMessage(messageUuid: UUID)
}
