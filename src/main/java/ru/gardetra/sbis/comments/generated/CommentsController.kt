/*
 * Declares the comment controller that native code implements: comment and theme operations, plus
 * the CRUD and filtered-list contracts inherited from Crud and DataSource. Callers get an instance
 * from the static instance(), which is resolved in native code. CppProxy is the JVM side of that
 * object: it keeps a native handle and forwards each call, together with the handle, to the
 * matching external function. The handle must stay valid from construction until destroy(), which
 * frees the native object once. A later call on the proxy only hits the destroyed-flag assertion.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.SubscriptionSocnet

/** Контроллер диалогов редактирования */
@Keep
abstract class CommentsController : Crud<CommentMessage, Unit>,
        DataSource<CommentMessage, CommentMessageListFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {

    /**
     * Takes a list of message ids and returns a list of messages. CppProxy passes both lists
     * through native code unchanged.
     */
    abstract fun readMessages(messages: ArrayList<UUID>): ArrayList<CommentMessage>

    abstract fun getCommentsCount(docUuid: UUID): Short

    /**
     * cb may be null and is passed to native code as is. The returned SubscriptionSocnet is the
     * caller's handle to the registration.
     */
    abstract fun setCallbackNew(documentUuid: UUID,  cb: CommentCallback?): SubscriptionSocnet

    /**
     * Returns null when native code gives no message for this document and dialog pair.
     */
    abstract fun refreshDialog(documentUuid: UUID, dialogUuid: UUID): CommentMessage?

    abstract fun readUnreadMessages(docUuid: UUID)

    /**
     * Throws the three exceptions declared here, and nothing else is stated. No-argument form that
     * implementations override.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): CommentMessage

    /**
     * Meets Crud's create(p) contract by ignoring the Unit parameter and calling the abstract
     * create(). Implementations such as CppProxy override only the no-argument form.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): CommentMessage = create()

    abstract fun report(docUuid: UUID, themeUuid: UUID, messageUuid: UUID)

    abstract fun resendMessage(messageUuid: UUID): MessageResult

    abstract fun deleteComment(docUuid: UUID, themeUuid: UUID, messageUuid: UUID): Boolean

    abstract fun deleteCommentForMe(docUuid: UUID, messageUuid: UUID): Boolean

    abstract fun commentLocalSync(docUuid: UUID, themeUuid: UUID, messageUuid: UUID): Boolean

    abstract fun markThemesAsReaded(themeUuid: ArrayList<UUID>)

    /**
     * Overload of the three-argument deleteComment with an extra deleteWithAnswers flag. CppProxy
     * sends it to a separate five-argument native_deleteComment.
     */
    abstract fun deleteComment(docUuid: UUID, themeUuid: UUID, messageUuid: UUID,
            deleteWithAnswers: Boolean): Boolean

    abstract fun cancelAll()

    /**
     * Each override follows the same two steps: assert the object is not destroyed, then call the
     * external function of the same name with nativeRef first. Overrides add no logic of their
     * own, so any result, null or exception comes from native code.
     */
    class CppProxy(private var nativeRef: Long) : CommentsController() {
        // Shared between destroy(), which callers may invoke from any thread, and finalize(),
        // which runs on the finalizer thread. Being atomic, it lets exactly one of them win the
        // release.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // Every external takes the handle explicitly rather than reading it from the object. The
        // native side therefore needs only the Long to locate its instance.
        private external fun native_cancelAll(nativeRef: Long)
        private external fun native_commentLocalSync(nativeRef: Long, docUuid: UUID,
                themeUuid: UUID, messageUuid: UUID): Boolean
        private external fun native_create(nativeRef: Long): CommentMessage
        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        private external fun native_deleteComment(nativeRef: Long, docUuid: UUID, themeUuid: UUID,
                messageUuid: UUID): Boolean
        private external fun native_deleteCommentForMe(nativeRef: Long, docUuid: UUID, messageUuid: UUID): Boolean
        private external fun native_getCommentsCount(nativeRef: Long, docUuid: UUID): Short
        private external fun native_list(nativeRef: Long, f: CommentMessageListFilter):
            ListResult<CommentMessage, HashMap<String, String>>
        private external fun native_markThemesAsReaded(nativeRef: Long, themeUuid: ArrayList<UUID>)
        private external fun native_read(nativeRef: Long, id: UUID): CommentMessage?
        private external fun native_readMessages(nativeRef: Long, messages: ArrayList<UUID>):
            ArrayList<CommentMessage>
        private external fun native_readUnreadMessages(nativeRef: Long, docUuid: UUID)
        private external fun native_refresh(nativeRef: Long, f: CommentMessageListFilter):
            ListResult<CommentMessage, HashMap<String, String>>
        private external fun native_refreshDialog(nativeRef: Long, documentUuid: UUID,
                dialogUuid: UUID): CommentMessage?
        private external fun native_report(nativeRef: Long, docUuid: UUID, themeUuid: UUID,
                messageUuid: UUID)
        private external fun native_resendMessage(nativeRef: Long, messageUuid: UUID): MessageResult
        private external fun native_setCallbackNew(nativeRef: Long, documentUuid: UUID,
                cb: CommentCallback?): SubscriptionSocnet
        private external fun native_update(nativeRef: Long, m: CommentMessage): CommentMessage
        private external fun native_deleteComment(nativeRef: Long, docUuid: UUID, themeUuid: UUID,
                messageUuid: UUID, deleteWithAnswers: Boolean): Boolean
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent
        // Frees the native instance behind nativeRef. After this, no other external may be given
        // the same handle.
        private external fun nativeDestroy(nativeRef: Long)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun cancelAll() {
            // Kotlin's assert evaluates its condition only when JVM assertions are enabled.
            // Without them, the call goes to native code no matter what the flag holds.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_cancelAll(this.nativeRef)
        }

        override fun commentLocalSync(docUuid: UUID, themeUuid: UUID, messageUuid: UUID):
            Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_commentLocalSync(this.nativeRef, docUuid, themeUuid, messageUuid)
        }

        override fun create(): CommentMessage {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef)
        }

        override fun delete(id: UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }

        override fun deleteComment(docUuid: UUID, themeUuid: UUID, messageUuid: UUID):
            Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteComment(this.nativeRef, docUuid, themeUuid, messageUuid)
        }

        override fun deleteCommentForMe(docUuid: UUID, messageUuid: UUID) : Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteCommentForMe(this.nativeRef, docUuid, messageUuid)
        }

        // getAndSet(true) returns the old value, so only the first caller sees false and calls
        // nativeDestroy. For example, a destroy() followed by finalize() frees the handle once:
        // the second call reads true and returns.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        // Runs when the garbage collector reclaims the proxy, so a proxy never destroyed
        // explicitly still frees its native object. After an explicit destroy() it does nothing.
        fun finalize() {
            destroy()
        }

        override fun getCommentsCount(docUuid: UUID): Short {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCommentsCount(this.nativeRef, docUuid)
        }

        // DataSource listing: forwards the filter and returns the native list result, typed as
        // messages plus a string-to-string map.
        override fun list(f: CommentMessageListFilter): ListResult<CommentMessage,
            HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        override fun markThemesAsReaded(themeUuid: ArrayList<UUID>) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_markThemesAsReaded(this.nativeRef, themeUuid)
        }

        override fun read(id: UUID): CommentMessage? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }

        override fun readMessages(messages: ArrayList<UUID>): ArrayList<CommentMessage> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readMessages(this.nativeRef, messages)
        }

        override fun readUnreadMessages(docUuid: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readUnreadMessages(this.nativeRef, docUuid)
        }

        // Has the same signature as list() but forwards to native_refresh instead.
        override fun refresh(f: CommentMessageListFilter): ListResult<CommentMessage,
            HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        override fun refreshDialog(documentUuid: UUID, dialogUuid: UUID): CommentMessage? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refreshDialog(this.nativeRef, documentUuid, dialogUuid)
        }

        override fun report(docUuid: UUID, themeUuid: UUID, messageUuid: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_report(this.nativeRef, docUuid, themeUuid, messageUuid)
        }

        override fun resendMessage(messageUuid: UUID): MessageResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_resendMessage(this.nativeRef, messageUuid)
        }

        // The callback object itself is handed to native code, so it stays reachable for as long
        // as native code holds it.
        override fun setCallbackNew(documentUuid: UUID, cb: CommentCallback?): SubscriptionSocnet {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_setCallbackNew(this.nativeRef, documentUuid, cb)
        }

        // Returns the message that native code gives back, not necessarily the argument passed in.
        override fun update(m: CommentMessage): CommentMessage {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, m)
        }

        // Five-argument override, kept apart from the three-argument one by the deleteWithAnswers
        // flag.
        override fun deleteComment(docUuid: UUID, themeUuid: UUID, messageUuid: UUID,
                deleteWithAnswers: Boolean): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteComment(this.nativeRef, docUuid, themeUuid, messageUuid, deleteWithAnswers)
        }

        // Fulfils DataSource's dataRefreshed contract by returning the event object that native
        // code supplies for this controller.
        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
    }
    companion object {

        @JvmStatic
        external fun instance(): CommentsController
    }
}
