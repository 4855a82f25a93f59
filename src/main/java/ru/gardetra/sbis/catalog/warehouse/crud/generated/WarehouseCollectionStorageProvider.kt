/*
 * Gives Kotlin a native provider of warehouse collection storages. The static instance() returns
 * the provider from native code. The proxy's get turns a WarehouseFilter and a hierarchy
 * pagination (single-UUID keys, PkAnchor anchors) into a CollectionStorage, which then yields the
 * HierarchyCollection objects. A destroyed flag gates get, and destroy or the finalizer releases
 * the handle once.
 */
package ru.gardetra.sbis.catalog.warehouse.crud.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class WarehouseCollectionStorageProvider :
    CollectionStorageProvider<WarehouseViewModel, ParcelableTuple1<UUID>, WarehouseFilter, PkAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): WarehouseCollectionStorageProvider
    }

    /**
     * Wrapper around a native object referenced by [nativeRef].
     */
    class CppProxy(private var nativeRef: Long) : WarehouseCollectionStorageProvider() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        // Releases the native object only once.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * f and p are both non-null; the returned storage comes from native code.
         */
        override fun get(f: WarehouseFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, PkAnchor>): CollectionStorage<WarehouseViewModel, ParcelableTuple1<UUID>, WarehouseFilter> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, f: WarehouseFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, PkAnchor>): CollectionStorage<WarehouseViewModel, ParcelableTuple1<UUID>, WarehouseFilter>
    }
}
