/*
 * Exposes a folders collection storage provider implemented natively: instance() fetches it from
 * the native side, and CppProxy wraps a native handle, forwarding get with its filter and
 * hierarchy pagination to native_get. The handle is freed by destroy, called directly or from
 * finalize, and an atomic flag makes nativeDestroy run at most once. After destroy, get fails its
 * assertion only when assertions are enabled.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class FoldersCollectionStorageProvider
    : CollectionStorageProvider<FoldersViewModel, ParcelableTuple1<UUID>, FoldersFilter, FoldersListAnchor> {

    companion object {
        /**
         * Returns the FoldersCollectionStorageProvider instance provided by the native side
         */
        @JvmStatic
        external fun instance ( ) : FoldersCollectionStorageProvider
    }

    class CppProxy (private var nativeRef:Long) :  FoldersCollectionStorageProvider() {

        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // Rejects a zero handle, so every constructed proxy holds a nonzero native reference.
            if (nativeRef.equals(0))
                throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first of repeated or concurrent calls,
            // finalize included, frees the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed)
                nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef:Long)
        override fun get(f:FoldersFilter,p:HierarchyPagination<ParcelableTuple1<UUID>,FoldersListAnchor>) : CollectionStorage<FoldersViewModel,ParcelableTuple1<UUID>,FoldersFilter> {
            assert(!this.destroyed.get()) { "Instance of generated proxy class was destroyed" }
            return native_get(this.nativeRef, f,p)
        }

        private external fun native_get(_nativeRef:Long, f:FoldersFilter,p:HierarchyPagination<ParcelableTuple1<UUID>,FoldersListAnchor> ) : CollectionStorage<FoldersViewModel,ParcelableTuple1<UUID>,FoldersFilter>
    }
}
