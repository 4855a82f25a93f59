/*
 * Gives a native-backed Collection of FileInfoViewModel. CppProxy holds a native handle and
 * forwards dispose, next, prev, refresh and setObserver to external methods, none of which return
 * a value here. setObserver hands a CollectionObserver, or null, to native code.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

@Keep
abstract class CollectionOfFileInfoViewModel: Collection<FileInfoViewModel> {

    class CppProxy: CollectionOfFileInfoViewModel {

        constructor(nativeRef: Long) {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }
        private var nativeRef: Long

        fun finalize() {
            destroy()
        }

        /**
         * dispose() and destroy() differ: dispose goes to native_dispose on a live handle, while
         * destroy frees the handle, at most once thanks to getAndSet.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun nativeDestroy(_nativeRef: Long)

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun dispose() {
            assert(!destroyed.get())
            native_dispose(nativeRef)
        }

        private external fun native_dispose(_nativeRef: Long)

        /**
         * next and prev pass anchorIndex through unchanged, so the native side interprets it.
         */
        override fun next(anchorIndex: Long) {
            assert(!destroyed.get())
            native_next(nativeRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get())
            native_prev(nativeRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        override fun refresh() {
            assert(!destroyed.get())
            native_refresh(nativeRef)
        }

        private external fun native_refresh(_nativeRef: Long)

        /**
         * The observer may be null, as the parameter type allows.
         */
        override fun setObserver(observer: CollectionObserver<FileInfoViewModel>?) {
            assert(!destroyed.get())
            native_setObserver(nativeRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<FileInfoViewModel>?)

    }

}
