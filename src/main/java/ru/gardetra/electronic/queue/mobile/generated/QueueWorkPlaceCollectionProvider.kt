/*
 * Exposes work-place lookup and paged listing through JNI. The static instance() returns an object
 * built on the native side, and CppProxy forwards each read or get call with its stored handle. A
 * proxy must not be used after destroy(), which frees the handle.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class QueueWorkPlaceCollectionProvider : CollectionProvider<QueueWorkPlace, QueueWorkPlaceFilter, QueueWorkPlaceAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): ru.gardetra.electronic.queue.mobile.generated.QueueWorkPlaceCollectionProvider
    }

    abstract fun read(filter: QueueWorkPlaceFilter, id: Long): QueueWorkPlace?
    class CppProxy(private var nativeRef: Long): QueueWorkPlaceCollectionProvider() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle means there is no native object, so construction fails now rather than
            // at the first call.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet lets the release run once, even if destroy() and finalize() both run or
            // two threads call destroy().
            val didDestroy = destroyed.getAndSet(true)
            if(!didDestroy) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun read(filter: QueueWorkPlaceFilter, id: Long): QueueWorkPlace? {
            assert(!destroyed.get())
        return native_read(this.nativeRef, filter, id)
        }

        override fun get(f: QueueWorkPlaceFilter, p: Pagination<QueueWorkPlaceAnchor>): Collection<QueueWorkPlace> {
            assert(!destroyed.get())
        return native_get(this.nativeRef, f, p)
        }

        private external fun native_read(_nativeRef: Long, filter: QueueWorkPlaceFilter, id: Long): QueueWorkPlace?

        private external fun native_get(_nativeRef: Long, f: QueueWorkPlaceFilter, p: Pagination<QueueWorkPlaceAnchor>): Collection<QueueWorkPlace>
    }
}
