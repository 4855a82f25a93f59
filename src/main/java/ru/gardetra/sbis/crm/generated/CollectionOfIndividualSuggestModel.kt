/*
 * Presents a native collection of IndividualSuggestModel items through the Collection interface.
 * CppProxy owns the native handle, and each override forwards its arguments unchanged to a
 * matching private JNI function. Releasing the native object goes through destroy, which either
 * user code or finalize can call; a shared flag lets only the first call act.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Коллекция [IndividualSuggestModel], реализуемая нативным кодом через [CppProxy].
 */
@Keep
abstract class CollectionOfIndividualSuggestModel internal constructor() : Collection<IndividualSuggestModel> {
    class CppProxy(private val nativeRef: Long) : CollectionOfIndividualSuggestModel() {
        /**
         * Set to true by the first destroy. Explicit release and finalizer-driven release share
         * this flag, so they cannot both free the native object.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle up front, so later native calls always receive a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun dispose() {
            destroyed.get()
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

        override fun setObserver(observer: CollectionObserver<IndividualSuggestModel>?) {
            destroyed.get()
            // The observer, or null, goes to native code as given; the proxy keeps no field of its
            // own for it.
            native_setObserver(nativeRef, observer)
        }

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<IndividualSuggestModel>?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
