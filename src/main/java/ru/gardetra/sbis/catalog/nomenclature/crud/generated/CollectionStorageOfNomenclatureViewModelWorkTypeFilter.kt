/*
 * Exposes a native collection storage of NomenclatureViewModel items, keyed by
 * ParcelableTuple1<UUID> and narrowed by WorkTypeFilter, through the CollectionStorage interface.
 * The abstract class fixes those type arguments, while its nested CppProxy keeps a native handle
 * and passes each interface call to a matching external function with that handle as the first
 * argument. A single destroyed flag is shared by all forwarding methods, which may be used only
 * until destroy() has run. The handle is freed once, by destroy() when called directly or via
 * finalize() when the object is garbage collected.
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
 * Stops code shrinking from dropping or renaming the class, because native code binds its external
 * methods by name.
 */
@Keep
abstract class CollectionStorageOfNomenclatureViewModelWorkTypeFilter :
    CollectionStorage<NomenclatureViewModel,
    ParcelableTuple1<UUID>,
    WorkTypeFilter
>{
    // Create it only around a live native handle, since each method forwards that handle without
    // any further check.
    class CppProxy(
        nativeRef: Long
    ) : CollectionStorageOfNomenclatureViewModelWorkTypeFilter() {
        /**
         * Opaque native handle assigned in init and never read in Kotlin beyond being passed to
         * each external function.
         */
        private val nativeRef: Long

        /**
         * Set once by destroy(); each forwarding method asserts it is still false before using the
         * handle.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle is turned away immediately, so CppProxy(0L) throws RuntimeException and 0
         * never reaches an external call.
         */
        init {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The JVM may call this ahead of reclaiming the object; going through destroy() keeps a
         * handle already freed by an explicit call from being freed again.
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
            // This check, repeated in every method below, is evaluated only when JVM assertions
            // are enabled.
            assert((!destroyed.get()))
            native_commitPrev(this.nativeRef)
        }
        private external fun native_commitPrev(
            _nativeRef: Long
        )

        /**
         * Goes to native code but does not set the destroyed flag, so destroy() remains the step
         * that frees the handle.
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
         * The backticks permit the name get for the interface method; it returns whatever
         * native_get produces.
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
         * params is forwarded as given; nothing on the Kotlin side fills in defaults or validates
         * it.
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
         * The path model, including its String-to-String map, crosses to native code as one
         * object, which builds the returned collection.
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
            filter: WorkTypeFilter
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_changeFilter(this.nativeRef, filter)
        }
        private external fun native_changeFilter(
            _nativeRef: Long,
            filter: WorkTypeFilter
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>

        /**
         * folder is nullable and passed along unchanged, null included; the meaning of a null
         * folder is settled in native code.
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
         * view is mandatory and folder optional; both follow the handle, in this order, into
         * native code.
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
         * Both this overload and the argument-free prev() below call a native_prev function; JNI
         * keeps them apart by their parameter lists.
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
         * Carries the same name as the native_prev above, so any change to either signature needs
         * a matching change on the native side.
         */
        private external fun native_prev(
            _nativeRef: Long
        ): HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>>
    }
}
