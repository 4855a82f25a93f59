/*
 * Binds a paged collection of company config items to a native object. CppProxy keeps the handle
 * and forwards paging (next, prev), refresh, observer registration and dispose to external
 * functions, passing the handle first. The handle is freed exactly once, by destroy or the
 * finalizer, and no call is valid after that.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfCompanyConfigCollectionItem : Collection<CompanyConfigCollectionItem> {

    class CppProxy(nativeRef: Long) : CollectionOfCompanyConfigCollectionItem() {
        private var nativeRef: Long = nativeRef
        /**
         * Marks the handle as released; destroy sets it and every forwarded method asserts it is
         * still false.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic swap makes release idempotent: a second destroy, or a finalize after
            // destroy, finds true and skips nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * Unlike destroy, dispose does not touch the destroyed flag, so the proxy still passes its
         * asserts afterwards.
         */
        override fun dispose() {
            assert(!destroyed.get())
            native_dispose(nativeRef)
        }

        /**
         * Finalization releases the native object for proxies that were never destroyed
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        /**
         * next and prev pass anchorIndex straight to native code, unchecked.
         */
        override fun next(anchorIndex: Long) {
            assert(!destroyed.get())
            native_next(nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get())
            native_prev(nativeRef, anchorIndex)
        }

        override fun refresh() {
            assert(!destroyed.get())
            native_refresh(nativeRef)
        }

        override fun setObserver(observer: CollectionObserver<CompanyConfigCollectionItem>?) {
            assert(!destroyed.get())
            // A null observer is forwarded as is.
            native_setObserver(nativeRef, observer)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<CompanyConfigCollectionItem>?)
    }
}
