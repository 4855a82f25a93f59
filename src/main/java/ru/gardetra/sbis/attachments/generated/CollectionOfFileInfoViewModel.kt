/*
 * Bridges a native paged collection of FileInfoViewModel items to Kotlin. CppProxy holds the
 * native handle and forwards setObserver, next, prev, refresh and dispose, each after asserting
 * that the handle is not yet released. The destroyed flag is the only state the proxy keeps.
 * destroy sets it and frees the handle, and finalize calls destroy when the proxy is collected.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfFileInfoViewModel : Collection<FileInfoViewModel> {
    class CppProxy(nativeRef: Long) : CollectionOfFileInfoViewModel() {
        private var nativeRef: Long
        private var destroyed = AtomicBoolean(false)
        /**
         * A null observer is passed through to native code unchanged.
         */
        public override fun setObserver(observer: CollectionObserver<FileInfoViewModel>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<FileInfoViewModel>?)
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
         * dispose is only a native call and leaves the destroyed flag alone, so destroy is still
         * needed to free the handle.
         */
        public override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        private external fun native_dispose(_nativeRef: Long)
        fun destroy() {
            // Only the call that flips the flag from false to true frees the handle.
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
