/*
 * Supplies support-chat collections from native code: instance() is resolved through JNI, and
 * CppProxy wraps a native handle, passing it with each get call and releasing it at most once.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class SupportChatsCollectionProvider :
    SingletonCollectionProvider<SupportChatsViewModel, SupportChatsListFilter, SupportChatsListAnchor> {
    companion object {
        /**
         * Bound through JNI, so the returned provider comes from native code.
         */
        @JvmStatic
        external fun instance(): SupportChatsCollectionProvider
    }

    class CppProxy : SupportChatsCollectionProvider {
        private var nativeRef: Long
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Rejects a zero handle, so every proxy built holds a nonzero native reference.
         */
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller, whether explicit or from finalize, reach
            // nativeDestroy, so the handle is never freed twice.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override operator fun get(
            f: SupportChatsListFilter,
            p: Pagination<SupportChatsListAnchor>
        ): Collection<SupportChatsViewModel> {
            this.destroyed.get()
            return native_get(this.nativeRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long,
            f: SupportChatsListFilter,
            p: Pagination<SupportChatsListAnchor>
        ): Collection<SupportChatsViewModel>

        private external fun nativeDestroy(nativeRef: Long)
    }
}
