/*
 * Kotlin face of a natively implemented provider that builds author collection storages from a
 * filter and hierarchical pagination. The companion's instance() comes from native code. CppProxy
 * wraps a native handle and forwards get() to native_get together with that handle. Once destroy()
 * or finalize() has released the handle, the object must not be used again.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class EmotionAuthorsCollectionStorageProvider : ru.gardetra.sbis.service.generated.CollectionStorageProvider<EmotionAuthorsViewModel, ParcelableTuple2<java.util.UUID, String>, EmotionAuthorsFilter, EmotionAuthorsAnchor>  {
    /**
     * @suppress
     */
    internal class CppProxy: EmotionAuthorsCollectionStorageProvider
    {
        // Set by the first destroy() call; getAndSet makes nativeDestroy run at most once, even if
        // destroy and finalize both run or race.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private val nativeRef: Long

        private external fun nativeDestroy(nativeRef: Long)
        internal constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            // Compares the boxed Long with a boxed Int, so this never matches
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }

        override fun get(f: EmotionAuthorsFilter, p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple2<java.util.UUID, String>, EmotionAuthorsAnchor>): CollectionStorage<EmotionAuthorsViewModel, ParcelableTuple2<java.util.UUID, String>, EmotionAuthorsFilter> {
            // Kotlin's assert is only evaluated when JVM assertions are enabled, so without them a
            // destroyed proxy still passes its released handle on.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, f: EmotionAuthorsFilter, p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple2<java.util.UUID, String>, EmotionAuthorsAnchor>): CollectionStorage<EmotionAuthorsViewModel, ParcelableTuple2<java.util.UUID, String>, EmotionAuthorsFilter>
    }
    companion object {
        @JvmStatic external fun instance(): EmotionAuthorsCollectionStorageProvider
    }
}
