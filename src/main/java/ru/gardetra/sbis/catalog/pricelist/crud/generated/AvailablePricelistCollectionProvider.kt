/*
 * Connects Kotlin to a native provider of available price lists: instance() returns a provider
 * built in native code, and get turns a filter plus hierarchy pagination into a CollectionStorage.
 * CppProxy owns one native handle, and it passes that handle as the first argument to a matching
 * external function on every call. destroy releases the handle at most once, whether it is called
 * explicitly or from finalize during garbage collection.
 */
package ru.gardetra.sbis.catalog.pricelist.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel
import ru.gardetra.sbis.catalog.generated.GetAvailablePricelistAnchor
import ru.gardetra.sbis.catalog.generated.GetAvailablePricelistFilter
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class AvailablePricelistCollectionProvider
    : CollectionStorageProvider<AvailablePricelistViewModel, ParcelableTuple1<UUID>, GetAvailablePricelistFilter, GetAvailablePricelistAnchor>
{

    companion object {
        @JvmStatic
        external fun instance(): AvailablePricelistCollectionProvider
    }

    class CppProxy(private var nativeRef: Long)
        : AvailablePricelistCollectionProvider()
    {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every live proxy holds a non-zero
            // nativeRef.
            if (nativeRef == 0.toLong()) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Because of getAndSet, only the first caller reaches nativeDestroy, even when destroy
            // runs on several threads or again from finalize.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * This runs when the garbage collector finalizes the proxy, so a proxy that was never
         * destroyed still frees its handle.
         */
        fun finalize() {
            destroy()
        }

        override fun get(
            f: GetAvailablePricelistFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, GetAvailablePricelistAnchor>): CollectionStorage<AvailablePricelistViewModel, ParcelableTuple1<UUID>, GetAvailablePricelistFilter>
        {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(
            _nativeRef: Long,
            f: GetAvailablePricelistFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, GetAvailablePricelistAnchor>): CollectionStorage<AvailablePricelistViewModel, ParcelableTuple1<UUID>, GetAvailablePricelistFilter>
    }

}
