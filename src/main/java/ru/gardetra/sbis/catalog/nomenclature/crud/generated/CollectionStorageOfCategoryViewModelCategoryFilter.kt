/*
 * Wraps a native collection storage of CategoryViewModel items, keyed by ParcelableTuple1<UUID>
 * and narrowed by CategoryFilter, so Kotlin callers can reach it through the CollectionStorage
 * interface. The abstract class fixes the type arguments, and its nested CppProxy holds a native
 * handle and forwards each interface call to a matching external function, passing the handle
 * first. All forwarding methods share one lifecycle flag: calls are meant only for the time before
 * destroy() runs. The handle is released by an explicit destroy() or, if nobody calls it, through
 * finalize() when the object is collected.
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
 * Keeps the class from being removed or renamed by code shrinking, because its external methods
 * are bound to native code by class and method name.
 */
@Keep
abstract class CollectionStorageOfCategoryViewModelCategoryFilter :
    CollectionStorage<CategoryViewModel,
    ParcelableTuple1<UUID>,
    CategoryFilter
>{
    // Build it only with a live native handle, since every method passes that handle straight to
    // native code without further checks.
    class CppProxy(
        nativeRef: Long
    ) : CollectionStorageOfCategoryViewModelCategoryFilter() {
        /**
         * Opaque native handle, fixed at construction; Kotlin never reads into it, only hands it
         * to each external call.
         */
        private val nativeRef: Long

        /**
         * Flips to true once, in destroy(); after that the handle must not be used, which the
         * assertion in each forwarding method checks.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle up front, so CppProxy(0L) throws RuntimeException and no external
         * function is ever given 0.
         */
        init {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The JVM may run this before collecting the object; because it goes through destroy(), a
         * handle already released by an explicit destroy() is not released a second time.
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
            // This guard, like the identical one in every method below, is evaluated only when JVM
            // assertions are enabled.
            assert((!destroyed.get()))
            native_commitPrev(this.nativeRef)
        }
        private external fun native_commitPrev(
            _nativeRef: Long
        )

        /**
         * Forwards to native code but leaves the destroyed flag unset, so destroy() is still what
         * releases the handle afterwards.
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
         * The backticks let the interface method be named get; the collection returned is whatever
         * native_get produces.
         */
        public override fun `get`(
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_get(this.nativeRef)
        }
        private external fun native_get(
            _nativeRef: Long
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>

        /**
         * params travels to native code untouched; the Kotlin side adds no defaults or validation.
         */
        public override fun getWithSettings(
            params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_getWithSettings(this.nativeRef, params)
        }
        private external fun native_getWithSettings(
            _nativeRef: Long,
            params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>

        /**
         * The path model with its String-to-String map is passed as one object; the native side
         * builds the returned collection from it.
         */
        public override fun move(
            path: PathModel<ParcelableTuple1<UUID>,
            HashMap<String, String>>
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_move(this.nativeRef, path)
        }
        private external fun native_move(
            _nativeRef: Long,
            path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>

        public override fun rollbackPrev(
        ) {
            assert((!destroyed.get()))
            native_rollbackPrev(this.nativeRef)
        }
        private external fun native_rollbackPrev(
            _nativeRef: Long
        )

        public override fun showMarked(
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_showMarked(this.nativeRef)
        }
        private external fun native_showMarked(
            _nativeRef: Long
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>

        public override fun changeFilter(
            filter: CategoryFilter
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_changeFilter(this.nativeRef, filter)
        }
        private external fun native_changeFilter(
            _nativeRef: Long,
            filter: CategoryFilter
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>

        /**
         * folder is nullable and is passed on unchanged, null included; what a null folder selects
         * is decided in native code.
         */
        public override fun createPrev(
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_createPrev(this.nativeRef, folder)
        }
        private external fun native_createPrev(
            _nativeRef: Long,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>

        /**
         * view is required while folder may be null; both go to native code in this order after
         * the handle.
         */
        public override fun next(
            view: ParcelableTuple1<UUID>,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_next(this.nativeRef, view, folder)
        }
        private external fun native_next(
            _nativeRef: Long,
            view: ParcelableTuple1<UUID>,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>

        /**
         * This overload and the no-argument prev() below both call a function named native_prev;
         * JNI tells the two apart by their parameter lists.
         */
        public override fun prev(
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_prev(this.nativeRef, folder)
        }
        private external fun native_prev(
            _nativeRef: Long,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>

        public override fun prev(
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>> {
            assert((!destroyed.get()))
            return native_prev(this.nativeRef)
        }
        /**
         * Shares its name with the native_prev above, so renaming or re-typing either one requires
         * the native side to match its argument signature.
         */
        private external fun native_prev(
            _nativeRef: Long
        ): HierarchyCollection<CategoryViewModel, ParcelableTuple1<UUID>>
    }
}
