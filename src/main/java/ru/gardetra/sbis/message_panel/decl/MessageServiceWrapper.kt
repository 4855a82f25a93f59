package ru.gardetra.sbis.message_panel.decl

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.MessageTextWithMentions

/**
 * Обёртка над сервисом сообщений, с которым работает панель сообщений.
 *
 * @param MESSAGE_RESULT результат чтения сообщения
 * @param SEND_RESULT результат отправки и редактирования
 * @param DRAFT_RESULT черновик
 */
interface MessageServiceWrapper<MESSAGE_RESULT, SEND_RESULT, DRAFT_RESULT> {

    /** Прочитать сообщение [messageUuid] переписки [conversationUuid]. */
    fun read(messageUuid: UUID, conversationUuid: UUID, documentUuid: UUID?): Single<MESSAGE_RESULT>

    /** Прочитать текст сообщения [messageUuid] с упоминаниями. */
    fun readText(messageUuid: UUID, conversation: UUID): Single<MessageTextWithMentions>

    /** Отправить сообщение. */
    fun send(arguments: SendArguments): Single<SEND_RESULT>

    /** Отредактировать сообщение. */
    fun edit(arguments: EditArguments): Single<SEND_RESULT>

    /** Загрузить черновик темы [themeUuid]. */
    fun loadDraft(themeUuid: UUID, documentUuid: UUID?, clearDraft: Boolean): Single<out DRAFT_RESULT>

    /** Сохранить черновик. */
    fun saveDraft(draft: DraftArguments): Completable

    /** Начать редактирование сообщения [editingMessage]. */
    fun beginEditMessage(editingMessage: UUID): Single<CommandStatus>

    /** Отменить редактирование сообщения [editingMessage]. */
    fun cancelEditMessage(editingMessage: UUID): Single<CommandStatus>

    /** Завершить редактирование сообщения. */
    fun commitEditMessage(arguments: EditArguments): Single<out SEND_RESULT>
}
