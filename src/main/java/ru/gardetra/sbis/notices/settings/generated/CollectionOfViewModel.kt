/*
 * Backs a ViewModel collection with a native object reached through a Long handle. CppProxy passes
 * that handle to a matching external function on each Collection call. The native object is
 * released at most once: destroy guards the release with an atomic flag, and finalize calls
 * destroy when the proxy is collected.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfViewModel : Collection<ViewModel> {

    class CppProxy(private var nativeRef: Long) : CollectionOfViewModel() {
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle at construction, so no native function is ever called with
            // zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun setObserver(observer: CollectionObserver<ViewModel>?) {
            destroyed.get()
            native_setObserver(this.nativeRef, observer)
        }

        override fun next(anchorIndex: Long) {
            destroyed.get()
            native_next(this.nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            destroyed.get()
            native_prev(this.nativeRef, anchorIndex)
        }

        override fun refresh() {
            destroyed.get()
            native_refresh(this.nativeRef)
        }

        override fun dispose() {
            destroyed.get()
            native_dispose(this.nativeRef)
        }

        /**
         * Called only from destroy, behind the atomic flag.
         */
        external private fun nativeDestroy(nativeRef: Long)

        external private fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<ViewModel>?)

        external private fun native_next(_nativeRef: Long, anchorIndex: Long)

        external private fun native_prev(_nativeRef: Long, anchorIndex: Long)

        external private fun native_refresh(_nativeRef: Long)

        external private fun native_dispose(_nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value. If two threads race, only the first sees false
            // and calls nativeDestroy; every later call does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the native object during garbage collection if destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }
    }
}
