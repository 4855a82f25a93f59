/*
 * Bridges a native paged collection of RedactionViewModel items to Kotlin. CppProxy keeps the
 * native handle and forwards setObserver, next, prev, refresh and dispose, asserting before each
 * one that the handle is still live. destroy releases the handle exactly once, guarded by an
 * atomic flag. finalize calls destroy, so a proxy that is never destroyed is freed when it is
 * collected.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfRedactionViewModel : Collection<RedactionViewModel> {
    class CppProxy(nativeRef: Long) : CollectionOfRedactionViewModel() {
        private var nativeRef: Long
        /**
         * Shared by every forwarding method and by destroy. A true value means the handle is gone.
         */
        private var destroyed = AtomicBoolean(false)
        /**
         * The observer type is nullable, and null is forwarded as is.
         */
        public override fun setObserver(observer: CollectionObserver<RedactionViewModel>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<RedactionViewModel>?)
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
         * Calling dispose does not mark the proxy destroyed, so later calls still pass the
         * assertion.
         */
        public override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        private external fun native_dispose(_nativeRef: Long)
        fun destroy() {
            // A second call, such as finalize after destroy, sees true from getAndSet and skips
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun finalize() {
            destroy()
        }

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }
    }
}
