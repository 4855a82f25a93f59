/*
 * Wraps a native collection handle so Kotlin callers can page through ClientCardListItem models.
 * Each Collection call is forwarded, together with the stored handle, to a matching external
 * function. All methods share the destroyed flag: destroy sets it once and releases the native
 * side, and the other calls assert that it is still false. Finalization also goes through destroy,
 * so the handle is freed at most once whether destroy is called directly, from finalize, or both.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Реализация стандартной коллекции, выдающей модели [ClientCardListItem].
 */
@Keep
abstract class CollectionOfClientCardListItem : Collection<ClientCardListItem> {

    class CppProxy(nativeRef: Long) : CollectionOfClientCardListItem() {
        private val nativeRef: Long
        /**
         * Becomes true only in destroy; after that, the asserts in the forwarding methods fail
         * when assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            if (java.lang.Long.valueOf(this.nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun dispose() {
            // Kotlin's assert runs only when JVM assertions are enabled, so otherwise the call
            // goes straight to native code.
            assert(!destroyed.get())
            native_dispose(nativeRef)
        }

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

        override fun setObserver(observer: CollectionObserver<ClientCardListItem>?) {
            assert(!destroyed.get())
            native_setObserver(nativeRef, observer)
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the handle; later or concurrent calls do nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Run by the garbage collector before the object is reclaimed, releasing the handle if
         * destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_dispose(nativeRef: Long)

        private external fun native_next(nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(nativeRef: Long)

        private external fun native_setObserver(nativeRef: Long, observer: CollectionObserver<ClientCardListItem>?)
    }
}
