package ru.gardetra.sbis.socnet_comment.data.repository

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet

/**
 * Репозиторий для работы с комментариями.
 */
interface CommentRepository : BaseListRepository<ListResult<CommentMessage, HashMap<String, String>>, CommentMessageListFilter, DataRefreshCallbackSocnet>, CRUDRepository<CommentMessage> {

    /**
     * Удаление комментария.
     *
     * @param documentUuid документ
     * @param themeUuid    тема комментария
     * @param messageUuid  id удаляемого комментария
     * @param withAnswers  признак удаления также и веток ответов
     * @return Признак успешности удаления.
     */
    fun delete(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID, withAnswers: Boolean): Boolean

    /**
     * Удаление комментария у себя.
     *
     * @param documentUuid документ
     * @param messageUuid  идентификатор удаляемого комментария
     * @return признак успешности удаления.
     */
    fun deleteForMe(documentUuid: UUID, messageUuid: UUID): Boolean

    /**
     * Пометить темы комментариев как прочитанные.
     */
    fun markThemesAsRead(unreadThemes: ArrayList<UUID>)

    /**
     * Получить комментарии по идентификаторам.
     *
     * @param uuidList идентификаторы комментариев
     */
    fun read(uuidList: ArrayList<UUID>): ArrayList<CommentMessage>

    /**
     * Повторная отправка сообщения.
     *
     * @param messageUuid идентификатор сообщения.
     */
    fun resend(messageUuid: UUID): MessageResult

    /**
     * Выполнить операцию синхронизации комментария с сервером.
     *
     * @param documentUuid документ
     * @param themeUuid    тема
     * @param messageUuid  идентификатор комментария
     * @return Признак синхронизации.
     */
    fun syncLocalComment(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID): Boolean
}
