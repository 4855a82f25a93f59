/*
 * Gives Kotlin code a native collection of QueueWorkPlace through the shared Collection interface.
 * CppProxy is built from a non-zero native handle and forwards next, prev, refresh, setObserver
 * and dispose to external functions that take that handle. nativeDestroy is reached only through
 * destroy, which lets it run once even when finalize calls destroy again.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Suppress("KotlinJniMissingFunction")
@Keep
abstract class CollectionOfQueueWorkPlace : Collection<QueueWorkPlace> {
    class CppProxy(private var nativeRef: Long) : CollectionOfQueueWorkPlace() {
        /**
         * Becomes true on the first destroy call and stays true, so a second release of the handle
         * is skipped.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A proxy is never built around a zero handle; the constructor throws instead.
            if (nativeRef.equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef)
            }
        }

        override fun dispose() {
            this.destroyed.get()
            this.native_dispose(this.nativeRef)
        }

        /**
         * The collector invokes this, and it reuses destroy so the handle is freed once at most.
         */
        fun finalize() {
            this.destroy()
        }

        override fun next(anchorIndex: Long) {
            this.destroyed.get()
            this.native_next(this.nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            this.destroyed.get()
            this.native_prev(this.nativeRef, anchorIndex)
        }

        override fun refresh() {
            this.destroyed.get()
            this.native_refresh(this.nativeRef)
        }

        override fun setObserver(observer: CollectionObserver<QueueWorkPlace>?) {
            this.destroyed.get()
            this.native_setObserver(this.nativeRef, observer)
        }

        /**
         * These are implemented in native code through JNI. Each receives the stored handle as its
         * first argument.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_dispose(_nativeRef: Long)
        private external fun native_next(_nativeRef: Long, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long)
        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<QueueWorkPlace>?)
    }
}
