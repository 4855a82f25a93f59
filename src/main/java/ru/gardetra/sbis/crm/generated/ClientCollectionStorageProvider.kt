/*
 * Supplies paged client collection storage keyed by pairs of UUIDs, filtered by
 * ClientCollectionFilter and anchored by an optional HClientCollectionAnchor. The provider comes
 * from native code through the static instance method. CppProxy forwards get to native code with
 * its handle. Its destroy releases that handle at most once, and finalize also calls destroy.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class ClientCollectionStorageProvider : CollectionStorageProvider<HClientListViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter, HClientCollectionAnchor?> {
    class CppProxy(private var nativeRef: Long) : ClientCollectionStorageProvider() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes concurrent or repeated destroy calls, including the one from
            // finalize, reach nativeDestroy only once.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * The pagination anchor may be null, and the returned storage holds the view models.
         */
        override operator fun get(f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, HClientCollectionAnchor?>): CollectionStorage<HClientListViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter> {
            // check throws IllegalStateException once destroy has set the flag, so get fails
            // instead of calling native_get.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, HClientCollectionAnchor?>): CollectionStorage<HClientListViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter>

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): ClientCollectionStorageProvider
    }
}
