/*
 * Provides client collection storages, paged by a UUID pair and a ClientsListAnchor, through
 * native code. The static instance() is native and returns a provider. CppProxy holds a native
 * handle and forwards each get call to native_get with that handle. Once destroy has run, the
 * proxy must not be used again.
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
abstract class ClientsCollectionStorageProvider: CollectionStorageProvider<ClientsViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter, ClientsListAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): ClientsCollectionStorageProvider
    }

    /**
     * A zero handle is rejected at construction with a RuntimeException.
     */
    class CppProxy(private var nativeRef: Long): ClientsCollectionStorageProvider() {
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        /**
         * The atomic getAndSet lets nativeDestroy run at most once, even if destroy and finalize
         * both call it or calls overlap.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false);

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * Frees the native side at garbage collection if destroy was not called first.
         */
        fun finalize() {
            destroy()
        }

        override fun get(f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, ClientsListAnchor>): CollectionStorage<ClientsViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter> {
            // Throws IllegalStateException after destroy, so a freed handle is not passed to
            // native code.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_get(_nativeRef: Long, f: ClientCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, UUID>, ClientsListAnchor>): CollectionStorage<ClientsViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter>
    }
}
