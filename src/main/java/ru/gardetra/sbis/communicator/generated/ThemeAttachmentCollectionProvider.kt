/*
 * Pages theme attachment view models through native code. The static instance() obtains a provider
 * from native code, and CppProxy wraps a native handle, passing each get() filter and pagination
 * straight to native_get. A CppProxy must not be used after destroy(), which releases the handle.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class ThemeAttachmentCollectionProvider :
        CollectionProvider<ThemeAttachmentViewModel, ThemeAttachmentFilter, ThemeAttachmentAnchor> {

    class CppProxy(nativeRef: Long) : ThemeAttachmentCollectionProvider() {

        init {
            // Rejecting zero up front means every later native call gets a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        private var nativeRef: Long = nativeRef
        private var destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet makes only the first destroy() call, explicit or from finalize, call
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the native object on garbage collection if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        private external fun native_get(_nativeRef: Long, f: ThemeAttachmentFilter, p: Pagination<ThemeAttachmentAnchor>): Collection<ThemeAttachmentViewModel>
        override fun get(f: ThemeAttachmentFilter, p: Pagination<ThemeAttachmentAnchor>): Collection<ThemeAttachmentViewModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return this.native_get(this.nativeRef, f, p)
        }
    }

    companion object {

        @JvmStatic
        external fun instance(): ThemeAttachmentCollectionProvider
    }
}
