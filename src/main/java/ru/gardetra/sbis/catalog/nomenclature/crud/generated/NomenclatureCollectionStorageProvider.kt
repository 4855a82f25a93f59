/*
 * Exposes a nomenclature collection-storage provider implemented in native code. CppProxy owns a
 * native handle and forwards get, with its filter and hierarchical pagination, to native_get. It
 * releases the handle once, through destroy or finalize, and the companion instance call obtains
 * the provider from native code.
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
abstract class NomenclatureCollectionStorageProvider :
    CollectionStorageProvider<NomenclatureViewModel, ParcelableTuple1<UUID>, NomenclatureFilter, PkAnchor> {

    class CppProxy(
        private var nativeRef: Long,
    ) : NomenclatureCollectionStorageProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet lets only the first caller, whether an explicit destroy or finalize,
            // release the native object.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_get(
            _nativeRef: Long,
            f: NomenclatureFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, PkAnchor>,
        ): CollectionStorage<NomenclatureViewModel, ParcelableTuple1<UUID>, NomenclatureFilter>

        override fun get(
            f: NomenclatureFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, PkAnchor>,
        ): CollectionStorage<NomenclatureViewModel, ParcelableTuple1<UUID>, NomenclatureFilter> {
            destroyed.get()
            return native_get(nativeRef, f, p)
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): NomenclatureCollectionStorageProvider
    }
}
