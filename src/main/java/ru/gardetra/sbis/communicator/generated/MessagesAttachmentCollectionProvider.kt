/*
 * Provides message attachment collections from native code. instance() is implemented natively and
 * returns a provider. CppProxy wraps a native handle and passes each get call, with its filter and
 * pagination, to native_get. The handle is released exactly once, through destroy or finalization.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

/** Аттачменты сообщений */
@Keep
abstract class MessagesAttachmentCollectionProvider : CollectionProvider<MessagesAttachmentViewModel,MessagesAttachmentFilter,MessagesAttachmentAnchor>  {
    companion object {
        @JvmStatic
        external fun instance() : MessagesAttachmentCollectionProvider
    }

    /**
     * Wraps a native handle that must be nonzero. A zero value makes construction throw.
     */
    class CppProxy(private var nativeRef: Long) : MessagesAttachmentCollectionProvider() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so nativeDestroy runs at most once even if
            // destroy and finalize both run.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun finalize() {
            destroy()
        }

        /**
         * The filter selects attachments by theme. The pagination is anchored on an attachment id.
         */
        override operator fun get(f: MessagesAttachmentFilter, p: Pagination<MessagesAttachmentAnchor>): Collection<MessagesAttachmentViewModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, f: MessagesAttachmentFilter, p: Pagination<MessagesAttachmentAnchor>): Collection<MessagesAttachmentViewModel>
    }
}
