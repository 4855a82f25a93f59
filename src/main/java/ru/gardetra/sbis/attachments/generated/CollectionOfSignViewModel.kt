/*
 * Bridges a native paged collection of SignViewModel items to Kotlin. CppProxy stores the native
 * handle and forwards setObserver, next, prev, refresh and dispose, passing the handle first and
 * asserting that it has not been released. An atomic destroyed flag makes destroy free the handle
 * once. finalize invokes destroy, so garbage collection releases a handle that was left open.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfSignViewModel : Collection<SignViewModel> {
    class CppProxy(nativeRef: Long) : CollectionOfSignViewModel() {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)
        public override fun setObserver(observer: CollectionObserver<SignViewModel>?) {
            // Active only with JVM assertions enabled. Otherwise nothing stops a call on a
            // released handle.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<SignViewModel>?)
        public override fun next(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)
        public override fun prev(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)
        public override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef)
        }

        private external fun native_refresh(_nativeRef: Long)
        /**
         * dispose leaves the destroyed flag unset, so destroy must still be called to release the
         * handle.
         */
        public override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        private external fun native_dispose(_nativeRef: Long)
        fun destroy() {
            // getAndSet makes repeated or concurrent destroy calls free the handle only once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() {
            destroy()
        }

        init {
            // A zero handle throws here, so the stored handle is never zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }
}
