/*
 * Wraps a native collection of ClientFolderViewModel items. CppProxy keeps the native handle and
 * forwards every Collection call to a private JNI function, passing the handle first. Its
 * destroyed flag ensures the native object is released only once, whether by an explicit destroy
 * or by finalize when the proxy is collected.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Коллекция [ClientFolderViewModel], реализуемая нативным кодом через [CppProxy].
 */
@Keep
abstract class CollectionOfClientFolderViewModel internal constructor() : Collection<ClientFolderViewModel> {
    class CppProxy(private val nativeRef: Long) : CollectionOfClientFolderViewModel() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle names no native object, so construction fails here rather than letting
            // 0 reach native calls.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller, even among
            // concurrent ones, reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun dispose() {
            destroyed.get()
            // Unlike destroy, this leaves the flag unset, so nativeDestroy still runs later on
            // destroy or collection.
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

        override fun setObserver(observer: CollectionObserver<ClientFolderViewModel>?) {
            destroyed.get()
            native_setObserver(nativeRef, observer)
        }

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<ClientFolderViewModel>?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
