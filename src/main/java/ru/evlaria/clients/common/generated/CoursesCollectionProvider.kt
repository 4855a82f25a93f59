/*
 * Exposes a natively implemented provider that returns course collection storage for a filter and
 * hierarchy pagination. The static instance call gets a provider from native code. CppProxy holds
 * the native handle, forwards get to it, and releases it through destroy or finalization. A proxy
 * must not be used after destroy, and its handle is freed at most once.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class CoursesCollectionProvider : CollectionStorageProvider<CourseModel,ParcelableTuple1<UUID>,CoursesFilter,UUID> {

    class CppProxy(private val nativeRef: Long)
        : CoursesCollectionProvider() {

        /**
         * Set only once, so nativeDestroy runs at most once even if destroy and finalize overlap.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: CoursesFilter, p: HierarchyPagination<ParcelableTuple1<UUID>,UUID>): CollectionStorage<CourseModel,ParcelableTuple1<UUID>,CoursesFilter> {
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long, f: CoursesFilter, p: HierarchyPagination<ParcelableTuple1<UUID>,UUID>): CollectionStorage<CourseModel,ParcelableTuple1<UUID>,CoursesFilter>
}

        companion object {
            @JvmStatic
            external fun instance(): CoursesCollectionProvider
        }
    }
