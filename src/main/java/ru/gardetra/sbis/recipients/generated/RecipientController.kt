/*
 * Defines recipient selection and paged listing as an abstract API, and CppProxy forwards each
 * call to native code through a stored handle. Callers fetch pages of RecipientViewModel with get,
 * passing a RecipientFilter and RecipientAnchor pagination. They change the selection with select,
 * unselect and replaceSelected. Each proxy method passes nativeRef to its external counterpart,
 * and after destroy the handle is released and must not be used again.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class RecipientController : CollectionProvider<RecipientViewModel, RecipientFilter, RecipientAnchor> {
    /**
     * isConfirming defaults to false here, and the override in CppProxy inherits this default.
     */
    abstract fun getSelectedRecipients(isConfirming: Boolean = false): ArrayList<RecipientViewModel>

    abstract fun hasSelectedRecipients(): Boolean

    abstract fun replaceSelected(recipient: RecipientId)

    abstract fun select(recipient: RecipientId): CommandStatus

    abstract fun unselect(recipient: RecipientId)

    class CppProxy(
        private var nativeRef: Long,
    ) : RecipientController() {
        // Guards the handle so that nativeDestroy runs at most once, whether destroy or finalize
        // reaches it.
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the release one-shot, even when destroy is called from several
            // threads or again from finalize.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef)
        }

        // Runs when the garbage collector finalizes the proxy and releases the native object if
        // destroy was never called.
        fun finalize() {
            destroy()
        }

        override fun getSelectedRecipients(isConfirming: Boolean): ArrayList<RecipientViewModel> {
            // This use-after-destroy check is an assert, so it runs only when JVM assertions are
            // enabled.
            assert(!destroyed.get())
            return native_getSelectedRecipients(nativeRef, isConfirming)
        }

        override fun hasSelectedRecipients(): Boolean {
            assert(!destroyed.get())
            return native_hasSelectedRecipients(nativeRef)
        }

        override fun replaceSelected(recipient: RecipientId) {
            assert(!destroyed.get())
            native_replaceSelected(nativeRef, recipient)
        }

        override fun select(recipient: RecipientId): CommandStatus {
            assert(!destroyed.get())
            return native_select(nativeRef, recipient)
        }

        override fun unselect(recipient: RecipientId) {
            assert(!destroyed.get())
            native_unselect(nativeRef, recipient)
        }

        // Fulfils CollectionProvider by returning one page of recipients for the given filter and
        // pagination.
        override fun get(f: RecipientFilter, p: Pagination<RecipientAnchor>): Collection<RecipientViewModel> {
            assert(!destroyed.get())
            return native_get(nativeRef, f, p)
        }

        private external fun native_getSelectedRecipients(_nativeRef: Long, isConfirming: Boolean): ArrayList<RecipientViewModel>

        private external fun native_hasSelectedRecipients(_nativeRef: Long): Boolean

        private external fun native_replaceSelected(_nativeRef: Long, recipient: RecipientId)

        private external fun native_select(_nativeRef: Long, recipient: RecipientId): CommandStatus

        private external fun native_unselect(_nativeRef: Long, recipient: RecipientId)

        private external fun native_get(_nativeRef: Long, f: RecipientFilter, p: Pagination<RecipientAnchor>): Collection<RecipientViewModel>

        private external fun nativeDestroy(nativeRef: Long)
    }
}
