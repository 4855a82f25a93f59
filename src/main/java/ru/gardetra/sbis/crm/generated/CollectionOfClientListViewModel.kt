/*
 * Bridges a native list of ClientListViewModel items to the Collection interface. CppProxy stores
 * the native handle and hands each overridden call, such as next or prev with its anchor index,
 * straight to a private external function. A single AtomicBoolean guards the release, so the
 * native object is destroyed at most once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Коллекция [ClientListViewModel], реализуемая нативным кодом через [CppProxy].
 */
@Keep
abstract class CollectionOfClientListViewModel internal constructor() : Collection<ClientListViewModel> {
    class CppProxy(private val nativeRef: Long) : CollectionOfClientListViewModel() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Construction with a zero handle throws, so every live proxy carries a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Only the call that flips the flag from false to true frees the native object;
            // repeated calls do nothing.
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            // Releases the native object when the collector reclaims a proxy that was never
            // destroyed explicitly. Because of the flag, this is harmless after an explicit
            // destroy.
            destroy()
        }

        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }

        override fun next(anchorIndex: Long) {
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

        override fun setObserver(observer: CollectionObserver<ClientListViewModel>?) {
            destroyed.get()
            native_setObserver(nativeRef, observer)
        }

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<ClientListViewModel>?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
