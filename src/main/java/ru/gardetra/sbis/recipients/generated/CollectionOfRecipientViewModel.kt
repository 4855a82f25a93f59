/*
 * Wraps a native collection of recipient view models behind the handle nativeRef, and each method
 * forwards to an external function with that handle. The native object is released at most once,
 * either by an explicit destroy or by finalize. An atomic destroyed flag is checked by assertions
 * before every forwarding call.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Коллекция сущностей
 */
@Keep
abstract class CollectionOfRecipientViewModel : Collection<RecipientViewModel> {
    internal class CppProxy(private var nativeRef: Long) : CollectionOfRecipientViewModel() {
        private val destroyed = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0))
                         throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the old value and sets the flag in one atomic step, so repeated or
            // concurrent destroy calls reach nativeDestroy only once.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }
        /**
         * Releases the native object when the proxy is collected without an explicit destroy;
         * after a destroy this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun dispose() {
            // The check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dispose(nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

        /**
         * A null observer is passed on to native code as is.
         */
        override fun setObserver(`observer`: CollectionObserver<RecipientViewModel>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_setObserver(nativeRef,`observer`)
        }
        private external fun native_setObserver(_nativeRef: Long,`observer`: CollectionObserver<RecipientViewModel>?)

        override fun prev(`anchorIndex`: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef,`anchorIndex`)
        }
        private external fun native_prev(_nativeRef: Long,`anchorIndex`: Long)

        override fun next(`anchorIndex`: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(nativeRef,`anchorIndex`)
        }
        private external fun native_next(_nativeRef: Long,`anchorIndex`: Long)

        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef)
        }
        private external fun native_refresh(_nativeRef: Long)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
