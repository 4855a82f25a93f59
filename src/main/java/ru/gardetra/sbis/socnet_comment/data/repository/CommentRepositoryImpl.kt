/*
 * Adapts the comment repository interface to a CommentsController taken from a DependencyProvider.
 * Most operations are one-line delegations to a controller method, and their results are returned
 * as given. create, readFromCache, update and setDataRefreshCallback always throw
 * UnsupportedOperationException. Refresh notifications are registered through
 * RepositorySubscriptions rather than through the controller.
 */
package ru.gardetra.sbis.socnet_comment.data.repository

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.CommentsController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet

import unnamed.RepositorySubscriptions

/**
 * Репозиторий для работы с комментариями.
 */
class CommentRepositoryImpl : CommentRepository {

    /**
     * Each method calls get() on this provider at call time, so the controller is resolved on
     * every operation rather than once in the constructor.
     */
    private val controller: DependencyProvider<CommentsController>

    constructor(controller: DependencyProvider<CommentsController>) {
        this.controller = controller
    }

    /**
     * Comments cannot be created through this repository; any call fails with
     * UnsupportedOperationException.
     */
    override fun create(): CommentMessage {
        throw UnsupportedOperationException()
    }

    /**
     * Deletes a comment inside a document theme, optionally together with its answer branches. The
     * single-UUID overload below calls the controller's generic delete instead.
     */
    override fun delete(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID, withAnswers: Boolean) =
            controller.get().deleteComment(documentUuid, themeUuid, messageUuid, withAnswers)

    @Throws(SbisException::class)
    override fun delete(uuid: UUID) = controller.get().delete(uuid)

    override fun deleteForMe(documentUuid: UUID, messageUuid: UUID) =
            controller.get().deleteCommentForMe(documentUuid, messageUuid)

    @Throws(SbisException::class)
    override fun list(filter: CommentMessageListFilter) = controller.get().list(filter)

    override fun markThemesAsRead(unreadThemes: ArrayList<UUID>) {
        controller.get().markThemesAsReaded(unreadThemes)
    }

    /**
     * The controller result is forced non-null with !! and then cast. A missing comment raises
     * NullPointerException, and a result of another type raises ClassCastException; null is never
     * returned.
     */
    @Throws(SbisException::class)
    override fun read(uuid: UUID): CommentMessage = controller.get().read(uuid)!! as CommentMessage

    override fun read(uuidList: ArrayList<UUID>) = controller.get().readMessages(uuidList)

    override fun readFromCache(uuid: UUID): CommentMessage {
        throw UnsupportedOperationException()
    }

    override fun refresh(filter: CommentMessageListFilter) = controller.get().refresh(filter)

    override fun resend(messageUuid: UUID) = controller.get().resendMessage(messageUuid)

    /**
     * This generic setter always throws, so refresh callbacks must go through
     * subscribeDataRefreshedEvent.
     */
    override fun setDataRefreshCallback(callback: Any?): Subscription {
        throw UnsupportedOperationException("Use CommentCallback instead DataRefreshCallbackSocnet")
    }

    /**
     * Passes this repository and the callback to RepositorySubscriptions and returns the
     * Subscription it produces unchanged.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshCallbackSocnet): Subscription =
            RepositorySubscriptions.subscribeToUpdates(this, callback)

    override fun syncLocalComment(documentUuid: UUID, themeUuid: UUID, messageUuid: UUID) =
            controller.get().commentLocalSync(documentUuid, themeUuid, messageUuid)

    override fun update(entity: CommentMessage): CommentMessage {
        throw UnsupportedOperationException()
    }
}
