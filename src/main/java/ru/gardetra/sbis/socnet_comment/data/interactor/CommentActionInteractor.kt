package ru.gardetra.sbis.socnet_comment.data.interactor

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.communicator.generated.MessageResult

/**
 * Действия над комментариями списка: удаление (у всех или у себя) и повторная отправка.
 */
interface CommentActionInteractor {

    /** Удалить комментарий [messageUuid] темы [themeUuid] документа [documentUuid], с ответами - [withAnswers]. */
    fun delete(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID, withAnswers: Boolean): Single<Boolean>

    /** Удалить комментарий [messageUuid] документа [documentUuid] только у себя. */
    fun deleteForMe(documentUuid: UUID, messageUuid: UUID): Single<Boolean>

    /** Отправить неотправленный комментарий [messageUuid] ещё раз. */
    fun resend(messageUuid: UUID): Single<MessageResult>
}
