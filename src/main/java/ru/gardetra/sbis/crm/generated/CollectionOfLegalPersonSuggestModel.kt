/*
 * Adapts a native collection of LegalPersonSuggestModel items to the Collection interface.
 * CppProxy holds the native handle and delegates paging, refresh, observer binding and dispose to
 * private JNI functions, handle first. Destruction is made idempotent by an AtomicBoolean, so
 * explicit destroy and finalize together free the native object only once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Коллекция [LegalPersonSuggestModel], реализуемая нативным кодом через [CppProxy].
 */
@Keep
abstract class CollectionOfLegalPersonSuggestModel internal constructor() : Collection<LegalPersonSuggestModel> {
    class CppProxy(private val nativeRef: Long) : CollectionOfLegalPersonSuggestModel() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Throws on a zero handle, so no proxy exists without a native object behind it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // The atomic swap makes a second destroy, or a finalize after destroy, a no-op.
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }

        override fun next(anchorIndex: Long) {
            // anchorIndex is passed to native code unchanged; this proxy does not check its range.
            destroyed.get()
            native_next(nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            destroyed.get()
            native_prev(nativeRef, anchorIndex)
        }

        override fun refresh() {
            destroyed.get()
            native_refresh(nativeRef)
        }

        override fun setObserver(observer: CollectionObserver<LegalPersonSuggestModel>?) {
            destroyed.get()
            native_setObserver(nativeRef, observer)
        }

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<LegalPersonSuggestModel>?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
