/*
 * Exposes a category collection storage provider whose work is done in native code. The static
 * instance() is implemented natively. CppProxy wraps a non-zero native handle. get passes a
 * category filter and hierarchy pagination together with that handle to native_get and returns the
 * resulting collection storage. The handle is released at most once, through destroy or finalize,
 * and get is meant to be called only before that release.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.model.generated.PkAnchor
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Обеспечивает доступ к хранилищу коллекции категорий.
 *
 */
@Keep
abstract class CategoryCollectionStorageProvider : CollectionStorageProvider<CategoryViewModel, ParcelableTuple1<UUID>, CategoryFilter, PkAnchor> {

    companion object  {

        @JvmStatic
        external fun instance(): CategoryCollectionStorageProvider

    }

    class CppProxy: CategoryCollectionStorageProvider {

        private val nativeRef : Long
        private val destroyed  = AtomicBoolean(false)

        @SuppressWarnings("unused")
        constructor(nativeRef: Long) : super() {
            // A zero handle is rejected here, so every native call made later receives a non-zero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet lets only the first caller release the handle, even when destroy and
            // finalize both run or threads race.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun get(f: CategoryFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, PkAnchor>): CollectionStorage<CategoryViewModel, ParcelableTuple1<UUID>, CategoryFilter> {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) {"Assertion error: destroyed"}
            return native_get(nativeRef,f, p)
        }
        private external fun native_get(_nativeRef: Long, f: CategoryFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, PkAnchor>): CollectionStorage<CategoryViewModel, ParcelableTuple1<UUID>, CategoryFilter>

    }

}
