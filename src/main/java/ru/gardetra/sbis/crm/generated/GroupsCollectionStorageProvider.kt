/*
 * Hands group-collection loading to native code. The native instance() returns a provider.
 * CppProxy holds a native handle and forwards get, with that handle, to a native call that returns
 * a CollectionStorage of GroupsViewModel. The handle is released at most once, by destroy or
 * finalize, and get is meant only for a proxy that has not been destroyed.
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
abstract class GroupsCollectionStorageProvider : CollectionStorageProvider<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter, GroupsListAnchor> {

    companion object {
        @JvmStatic
        external fun instance() : GroupsCollectionStorageProvider

    }
    class CppProxy(private var nativeRef : Long) : GroupsCollectionStorageProvider() {
        init {
            // A zero handle is rejected here, so every constructed proxy holds a non-zero handle.
            if (nativeRef==0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy( nativeRef : Long )
        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // getAndSet lets only the first caller across threads see false and release the
            // handle. Later calls, such as finalize after an explicit destroy, do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_get(_nativeRef : Long,f : GroupsFilter,p : HierarchyPagination<ParcelableTuple1<UUID>, GroupsListAnchor>) : CollectionStorage<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter>
        override fun get(f : GroupsFilter,p : HierarchyPagination<ParcelableTuple1<UUID>, GroupsListAnchor>) : CollectionStorage<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter> {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef,f,p)
        }


    }

}
