/*
 * Wraps a native provider that takes a TypeFilter and a HierarchyPagination keyed by single-UUID
 * tuples with PkAnchor anchors, and returns a CollectionStorage of TypeViewModel items. instance()
 * gets an implementation from native code. CppProxy holds a native handle and passes it, with both
 * arguments, to native_get on each get call. It frees the handle through destroy, which finalize
 * also calls.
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

@Keep
abstract class TypeCollectionStorageProvider :
    CollectionStorageProvider<TypeViewModel, ParcelableTuple1<UUID>, TypeFilter, PkAnchor> {

    class CppProxy(
        private var nativeRef: Long,
    ) : TypeCollectionStorageProvider() {
        /**
         * destroy flips this with getAndSet, so nativeDestroy runs at most once, even when destroy
         * and finalize both run or race.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so native_get and nativeDestroy only
            // receive non-zero references.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_get(
            _nativeRef: Long,
            f: TypeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, PkAnchor>,
        ): CollectionStorage<TypeViewModel, ParcelableTuple1<UUID>, TypeFilter>

        override fun get(
            f: TypeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, PkAnchor>,
        ): CollectionStorage<TypeViewModel, ParcelableTuple1<UUID>, TypeFilter> {
            destroyed.get()
            return native_get(nativeRef, f, p)
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): TypeCollectionStorageProvider
    }
}
