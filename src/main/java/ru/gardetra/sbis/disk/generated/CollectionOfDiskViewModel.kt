/*
 * Kotlin proxy for a native collection of DiskViewModel items. Each paging, refresh, observer and
 * dispose call passes the stored native handle to a matching external function. The destroyed flag
 * marks when the native object has been released. destroy may be called directly and also runs
 * from finalize.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfDiskViewModel: Collection<DiskViewModel> {
    class CppProxy(private var nativeRef: Long): CollectionOfDiskViewModel() {
        private var destroyed = AtomicBoolean(false)


        override fun next(anchorIndex: Long) {
            // Kotlin assert checks this only when JVM assertions are enabled.
            assert(destroyed.get() == false)
            native_next(this.nativeRef, anchorIndex)

        }
        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        override fun prev(anchorIndex: Long) {
            assert(destroyed.get() == false)
            native_prev(this.nativeRef, anchorIndex)

        }
        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        override fun refresh() {
            assert(destroyed.get() == false)
            native_refresh(this.nativeRef)

        }
        private external fun native_refresh(_nativeRef: Long)

        override fun setObserver(observer: CollectionObserver<DiskViewModel>?) {
            assert(destroyed.get() == false)
            native_setObserver(this.nativeRef, observer)

        }
        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<DiskViewModel>?)

        override fun dispose() {
            assert(destroyed.get() == false)
            native_dispose(this.nativeRef)

        }
        private external fun native_dispose(_nativeRef: Long)

        init {
            if(java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first of destroy and finalize release the native object,
            // even if both run.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }
        /**
         * Runs when the garbage collector finalizes the proxy, releasing the native object if
         * destroy was not called.
         */
        @Suppress("RedundantVisibilityModifier") public fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
    }
}
