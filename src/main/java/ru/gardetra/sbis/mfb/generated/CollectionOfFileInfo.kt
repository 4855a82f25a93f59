/*
 * Exposes a paged list of FileInfo items whose work is all done in native code behind a JNI
 * handle. CppProxy holds that handle and keeps no other data. Each operation first asserts that
 * the proxy has not been destroyed, then passes the handle and its arguments unchanged to a
 * matching external function. After destroy or finalization has run, the handle is released and
 * the proxy must not be called again.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfFileInfo : Collection<FileInfo>
{
    class CppProxy(
            private var nativeRef:kotlin.Long
    ) : CollectionOfFileInfo()
    {
        /**
         * Becomes true on the first destroy. getAndSet makes sure that nativeDestroy runs at most
         * once, even with concurrent destroy calls or a later finalize.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init
        {
            if (nativeRef.equals(0))
            {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the native handle when the garbage collector finalizes this proxy, if destroy
         * has not already done so.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Unlike destroy, dispose leaves both the handle and the destroyed flag as they are. It
         * only forwards the call to native code.
         */
        override fun dispose()
        {
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef)
        }

        /**
         * next and prev pass anchorIndex through unchanged, and no range check is made on the
         * Kotlin side.
         */
        override fun next(anchorIndex:kotlin.Long)
        {
            assert(!this.destroyed.get())
            native_next(this.nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex:kotlin.Long)
        {
            assert(!this.destroyed.get())
            native_prev(this.nativeRef, anchorIndex)
        }

        override fun refresh()
        {
            assert(!this.destroyed.get())
            native_refresh(this.nativeRef)
        }

        /**
         * A null observer is passed to native code as is.
         */
        override fun setObserver(observer:CollectionObserver<FileInfo>?)
        {
            assert(!this.destroyed.get())
            native_setObserver(this.nativeRef, observer)
        }

        private external fun nativeDestroy(nativeRef: kotlin.Long)
        private external fun native_dispose(_nativeRef:kotlin.Long)
        private external fun native_next(_nativeRef:kotlin.Long, anchorIndex:kotlin.Long)
        private external fun native_prev(_nativeRef:kotlin.Long, anchorIndex:kotlin.Long)
        private external fun native_refresh(_nativeRef:kotlin.Long)
        private external fun native_setObserver(_nativeRef:kotlin.Long, observer:CollectionObserver<FileInfo>?)
    }
}
