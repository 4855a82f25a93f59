/*
 * Wraps a native object, reached through the handle nativeRef, as a Collection of
 * EmployeeViewModel. Each override checks the destroyed flag and then passes the handle and its
 * arguments unchanged to a matching external function. Kotlin keeps only the handle and the atomic
 * flag, and the native side holds the rest. destroy releases the handle at most once, whether it
 * is called directly or from finalize when the proxy is collected.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfEmployeeViewModel() : Collection<EmployeeViewModel> {

    /**
     * Holds the native handle, which every method sends as the first argument to its external
     * counterpart.
     */
    class CppProxy(
            private var nativeRef: Long
    ) : CollectionOfEmployeeViewModel() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the release happen only once, even if destroy is called again or
            // runs at the same time as finalize on another thread.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun dispose() {
            // The assert throws only when JVM assertions are enabled. dispose does not set the
            // destroyed flag, so calls after dispose still pass this check.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        private external fun native_dispose(nativeRef: Long)

        override fun next(anchorIndex: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, anchorIndex)
        }

        private external fun native_next(nativeRef: Long, anchorIndex: Long)

        override fun prev(anchorIndex: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, anchorIndex)
        }

        private external fun native_prev(nativeRef: Long, anchorIndex: Long)

        override fun refresh() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef)
        }

        private external fun native_refresh(nativeRef: Long)

        /**
         * A null observer is passed to the native side as is.
         */
        override fun setObserver(observer: CollectionObserver<EmployeeViewModel>?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, observer)
        }

        private external fun native_setObserver(nativeRef: Long, observer: CollectionObserver<EmployeeViewModel>?)

        /**
         * The garbage collector calls this, so a proxy that was never destroyed explicitly still
         * releases its handle.
         */
        fun finalize() {
            destroy()
        }
    }
}
