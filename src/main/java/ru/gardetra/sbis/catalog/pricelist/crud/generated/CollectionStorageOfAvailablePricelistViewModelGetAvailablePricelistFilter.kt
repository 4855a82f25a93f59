/*
 * Wraps a native hierarchical storage of available price lists behind the CollectionStorage
 * interface. Each method passes the stored native handle to the external function that matches its
 * name. The query, move, filter and paging methods each return a HierarchyCollection produced
 * natively, while commitPrev, rollbackPrev and dispose return nothing. dispose and destroy are
 * separate: dispose forwards an interface call and leaves the proxy marked as alive, while destroy
 * marks it dead and frees the handle exactly once.
 */
package ru.gardetra.sbis.catalog.pricelist.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel
import ru.gardetra.sbis.catalog.generated.GetAvailablePricelistFilter
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfAvailablePricelistViewModelGetAvailablePricelistFilter
    : CollectionStorage<AvailablePricelistViewModel, ParcelableTuple1<UUID>, GetAvailablePricelistFilter>
{

    class CppProxy(private var nativeRef: Long)
        : CollectionStorageOfAvailablePricelistViewModelGetAvailablePricelistFilter()
    {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Zero is rejected, so each proxy starts with a non-zero handle, and nativeRef is
            // never reassigned afterwards.
            if (nativeRef == 0.toLong()) throw RuntimeException("nativeRef is zero")
        }

        /**
         * commitPrev and rollbackPrev take no arguments and return nothing; they act only on
         * whatever state the native side holds for this handle.
         */
        override fun commitPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(this.nativeRef)
        }

        fun destroy() {
            // getAndSet(true) lets only the first caller, including finalize, reach nativeDestroy;
            // every later call does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * This does not set destroyed, so the handle is freed only by a later destroy call or by
         * finalize.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        /**
         * This frees the handle during garbage collection if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Every query returns a new HierarchyCollection object from native code, and the proxy
         * keeps no reference to it.
         */
        override fun get(): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef)
        }

        /**
         * The settings and the selection data are keyed by the same ParcelableTuple1<UUID>
         * identifiers as the items.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(this.nativeRef, params)
        }

        /**
         * This takes a single PathModel of the same type that NomenclatureListViewModel keeps as a
         * list for its current path.
         */
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(this.nativeRef, path)
        }

        override fun rollbackPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(this.nativeRef)
        }

        override fun showMarked(): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(this.nativeRef)
        }

        override fun changeFilter(filter: GetAvailablePricelistFilter): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(this.nativeRef, filter)
        }

        /**
         * folder may be null, and null is passed to native code unchanged.
         */
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(this.nativeRef, folder)
        }

        /**
         * view is required, while folder may be null, just as in createPrev and prev.
         */
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(this.nativeRef, view, folder)
        }

        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef, folder)
        }

        /**
         * This overload has no folder argument and binds to its own native_prev overload, which
         * the native library tells apart by argument signature.
         */
        override fun prev(): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef)
        }
        /**
         * Every external function takes the raw handle as its first argument, so nativeRef and the
         * destroyed flag are the only state the proxy holds.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_commitPrev(_nativeRef: Long)
        private external fun native_dispose(_nativeRef: Long)
        private external fun native_get(_nativeRef: Long): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
        private external fun native_getWithSettings(
            _nativeRef: Long,
            params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>
        ): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
        private external fun native_move(
            _nativeRef: Long,
            path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>
        ): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
        private external fun native_rollbackPrev(_nativeRef: Long)
        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
        private external fun native_changeFilter(_nativeRef: Long, filter: GetAvailablePricelistFilter): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
        private external fun native_createPrev(
            _nativeRef: Long,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
        private external fun native_next(
            _nativeRef: Long,
            view: ParcelableTuple1<UUID>,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
        private external fun native_prev(_nativeRef: Long): HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>>
    }

}
