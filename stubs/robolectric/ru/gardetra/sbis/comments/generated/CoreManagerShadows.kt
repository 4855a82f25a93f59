// Stand-in for the native core's comment service and the cloud behind it, which can't be had here.
// CommentsController.instance() gives the core's own controller proxy; its natives keep the comments that the cloud holds
// for each document in memory ([ShadowCommentsControllerProxy.save]): root comments oldest first, paged by anchor and
// count, each with its first answers; reads, read marks and deletion work on them. The other natives are inert (they do
// nothing and answer false, zero or null). Nothing is sent anywhere.
package ru.gardetra.sbis.comments.generated

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.service.generated.ListResult

@Implements(CommentsController::class)
class ShadowCommentsController {

    companion object {
        private val controller: CommentsController by lazy { CommentsController.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CommentsController = controller
    }
}

@Implements(CommentsController.CppProxy::class)
class ShadowCommentsControllerProxy {

    @Implementation
    protected fun native_list(nativeRef: Long, f: CommentMessageListFilter): ListResult<CommentMessage, HashMap<String, String>> =
        page(f)

    @Implementation
    protected fun native_refresh(nativeRef: Long, f: CommentMessageListFilter): ListResult<CommentMessage, HashMap<String, String>> =
        page(f)

    @Implementation
    protected fun native_read(nativeRef: Long, id: UUID): CommentMessage? = all().firstOrNull { it.messageUuid == id }

    @Implementation
    protected fun native_readMessages(nativeRef: Long, messages: ArrayList<UUID>): ArrayList<CommentMessage> =
        ArrayList(all().filter { it.messageUuid in messages })

    @Implementation
    protected fun native_markThemesAsReaded(nativeRef: Long, themeUuid: ArrayList<UUID>) {
        all().filter { it.themeUuid in themeUuid }.forEach { it.isRead = true }
    }

    @Implementation
    protected fun native_deleteComment(nativeRef: Long, docUuid: UUID, themeUuid: UUID, messageUuid: UUID): Boolean =
        native_deleteComment(nativeRef, docUuid, themeUuid, messageUuid, false)

    @Implementation
    protected fun native_deleteComment(
        nativeRef: Long,
        docUuid: UUID,
        themeUuid: UUID,
        messageUuid: UUID,
        deleteWithAnswers: Boolean
    ): Boolean {
        val comments = documents[docUuid] ?: return false
        return comments.removeAll { it.messageUuid == messageUuid || (deleteWithAnswers && it.rootUuid == messageUuid) }
    }

    @Implementation
    protected fun native_deleteCommentForMe(nativeRef: Long, docUuid: UUID, messageUuid: UUID): Boolean =
        documents[docUuid]?.removeAll { it.messageUuid == messageUuid } ?: false

    @Implementation
    protected fun native_getCommentsCount(nativeRef: Long, docUuid: UUID): Short = (documents[docUuid]?.size ?: 0).toShort()

    companion object {
        private val documents = ConcurrentHashMap<UUID, CopyOnWriteArrayList<CommentMessage>>()

        private fun all(): List<CommentMessage> = documents.values.flatten()

        /** The cloud holds [comment] among the comments of the document [documentUuid]. */
        @JvmStatic
        fun save(documentUuid: UUID, comment: CommentMessage) {
            documents.getOrPut(documentUuid) { CopyOnWriteArrayList() }.apply {
                removeAll { it.messageUuid == comment.messageUuid }
                add(comment)
            }
        }

        /** Forget every comment (the core's storage is per process; a test starts empty). */
        @JvmStatic
        fun reset() = documents.clear()

        /** Root comments (or the answers of a thread) of the filter's document, after its anchor, with their first answers. */
        private fun page(f: CommentMessageListFilter): ListResult<CommentMessage, HashMap<String, String>> {
            val comments = documents[f.documentUuid].orEmpty()
            if (f.messageType == CommentMessageType.ANSWER) {
                // The answers of the anchor's thread that are older than the anchor: the latest [count] of them.
                val anchor = f.anchor ?: return ListResult()
                val older = comments.filter { it.messageType == CommentMessageType.ANSWER && it.rootUuid == anchor.rootUuid }
                    .sortedBy { it.dateTime }
                    .takeWhile { it.messageUuid != anchor.messageUuid }
                val size = if (f.count > 0) f.count else older.size
                return ListResult(ArrayList(older.takeLast(size)), older.size > size)
            }
            val roots = comments.filter { it.messageType == CommentMessageType.ROOT }.sortedBy { it.dateTime }
            val start = f.anchor?.let { anchor -> roots.indexOfFirst { it.messageUuid == anchor.messageUuid } + 1 } ?: 0
            val rest = roots.drop(start)
            val size = if (f.count > 0) f.count else rest.size
            val page = rest.take(size).map { message ->
                val answers = comments.filter { it.messageType == CommentMessageType.ANSWER && it.rootUuid == message.messageUuid }
                    .sortedBy { it.dateTime }
                message.copy(
                    childrenMessages = ArrayList(answers.takeLast(f.countChild)),
                    childrenMessagesHaveMore = answers.size > f.countChild
                )
            }
            return ListResult(ArrayList(page), rest.size > size)
        }
    }
}
