/*
 * Exposes a native collection storage of NomenclatureViewModel items, keyed by
 * ParcelableTuple1<UUID> and narrowed by NomenclatureFilter, behind the CollectionStorage
 * interface. The abstract class only binds those type arguments; its nested CppProxy owns a native
 * handle and relays each interface method to an external function of the same role, handle first.
 * Every relay shares one destroyed flag, so the object is usable only until destroy() runs.
 * Release happens once, either through an explicit destroy() or, failing that, through finalize()
 * during garbage collection.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Protects the class from removal or renaming by code shrinking, since its external methods are
 * looked up by name from native code.
 */
@Keep
abstract class CollectionStorageOfNomenclatureViewModelNomenclatureFilter :
    CollectionStorage<NomenclatureViewModel,
    ParcelableTuple1<UUID>,
    NomenclatureFilter
>{
    // Must be created with a live native handle, because every method hands that handle to native
    // code as is.
    class CppProxy(
        nativeRef: Long
    ) : CollectionStorageOfNomenclatureViewModelNomenclatureFilter() {
        /**
         * Opaque native handle set once in init; it is never interpreted in Kotlin, only passed to
         * each external call.
         */
        private val nativeRef: Long

        /**
         * Becomes true once, inside destroy(); every relay method asserts it is still false before
         * touching the handle.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle is refused here, so CppProxy(0L) throws RuntimeException and no external
         * function ever receives 0.
         */
        init {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * May be invoked by the JVM before the object is reclaimed; routing through destroy()
         * means an earlier explicit destroy() is not repeated.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        // Releases the native object only once, even if called repeatedly.
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        public override fun commitPrev(
        ) {
            // This assertion, like its copy in each method below, runs only when JVM assertions
            // are enabled.
            assert((!destroyed.get()))
            native_commitPrev(this.nativeRef)
        }
        private external fun native_commitPrev(
            _nativeRef: Long
        )

        /**
         * Relays to native code without touching the destroyed flag, so destroy() still has to be
         * called to free the handle.
         */
        public override fun dispose(
        ) {
            assert((!destroyed.get()))
            native_dispose(this.nativeRef)
        }
        private external fun native_dispose(
            _nativeRef: Long
        )

        /**
         * Backticks allow the interface method to be called get; the returned collection is
         * exactly what native_get gives back.
         */
        public override fun `get`(
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_get(this.nativeRef)
        }
        private external fun native_get(
            _nativeRef: Long
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        /**
         * params is handed to native code as received; no defaults or checks are added on the
         * Kotlin side.
         */
        public override fun getWithSettings(
            params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_getWithSettings(this.nativeRef, params)
        }
        private external fun native_getWithSettings(
            _nativeRef: Long,
            params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        /**
         * The path model and its String-to-String map go across as a single object; native code
         * builds the returned collection from it.
         */
        public override fun move(
            path: PathModel<ParcelableTuple1<UUID>,
            HashMap<String, String>>
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_move(this.nativeRef, path)
        }
        private external fun native_move(
            _nativeRef: Long,
            path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        public override fun rollbackPrev(
        ) {
            assert((!destroyed.get()))
            native_rollbackPrev(this.nativeRef)
        }
        private external fun native_rollbackPrev(
            _nativeRef: Long
        )

        public override fun showMarked(
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_showMarked(this.nativeRef)
        }
        private external fun native_showMarked(
            _nativeRef: Long
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        public override fun changeFilter(
            filter: NomenclatureFilter
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_changeFilter(this.nativeRef, filter)
        }
        private external fun native_changeFilter(
            _nativeRef: Long,
            filter: NomenclatureFilter
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        /**
         * folder may be null and is forwarded unchanged; how a null folder is treated is decided
         * in native code.
         */
        public override fun createPrev(
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_createPrev(this.nativeRef, folder)
        }
        private external fun native_createPrev(
            _nativeRef: Long,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        /**
         * view cannot be null but folder can; both are passed after the handle in this order.
         */
        public override fun next(
            view: ParcelableTuple1<UUID>,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_next(this.nativeRef, view, folder)
        }
        private external fun native_next(
            _nativeRef: Long,
            view: ParcelableTuple1<UUID>,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        /**
         * This overload and the parameterless prev() below both target a native_prev function; JNI
         * distinguishes the two by argument list.
         */
        public override fun prev(
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_prev(this.nativeRef, folder)
        }
        private external fun native_prev(
            _nativeRef: Long,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        public override fun prev(
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_prev(this.nativeRef)
        }
        /**
         * Same name as the native_prev above, so changing either one's parameters requires the
         * native counterpart to change with it.
         */
        private external fun native_prev(
            _nativeRef: Long
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>
    }
}
