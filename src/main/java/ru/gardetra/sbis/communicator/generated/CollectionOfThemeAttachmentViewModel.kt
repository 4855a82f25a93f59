/*
 * Native-backed Collection of ThemeAttachmentViewModel items. CppProxy stores a native handle and
 * forwards setObserver, next and prev with their anchorIndex, refresh and dispose to external
 * functions, handle first. A destroyed flag is shared by these calls and by destroy, so the native
 * object is freed at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfThemeAttachmentViewModel : Collection<ThemeAttachmentViewModel> {

    class CppProxy(private val nativeRef: Long) : CollectionOfThemeAttachmentViewModel() {
        private val destroyed = AtomicBoolean(false)

        override fun setObserver(observer: CollectionObserver<ThemeAttachmentViewModel>?) {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }

        override fun next(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, anchorIndex)
        }

        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef)
        }

        /**
         * This only forwards to native code; the handle stays owned by this proxy until destroy,
         * which must come after dispose because of the assert.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        private external fun native_setObserver(nativeRef: Long, observer: CollectionObserver<ThemeAttachmentViewModel>?)

        private external fun native_next(nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(nativeRef: Long)

        private external fun native_dispose(nativeRef: Long)

        fun destroy() {
            // Atomic test-and-set: the first destroy wins, and later calls, finalize included,
            // skip nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Runs as the JVM finaliser and frees the native object if destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
