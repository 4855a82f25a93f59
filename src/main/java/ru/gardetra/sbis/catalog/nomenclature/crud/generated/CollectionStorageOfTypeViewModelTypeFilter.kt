/*
 * Lets Kotlin callers drive a native storage of TypeViewModel rows keyed by a one-UUID tuple and
 * filtered by TypeFilter. The abstract class only fixes the CollectionStorage type arguments.
 * CppProxy holds the native handle, forwards each call to a private external function with the
 * handle as the first argument, and returns what native code gives back. That result is a
 * HierarchyCollection for every call except dispose, commitPrev and rollbackPrev. The handle is
 * freed once, by destroy or by finalize.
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

@Keep
abstract class CollectionStorageOfTypeViewModelTypeFilter : CollectionStorage<TypeViewModel, ParcelableTuple1<UUID>, TypeFilter> {

    class CppProxy(private val nativeRef: Long) : CollectionStorageOfTypeViewModelTypeFilter() {

        /**
         * Set only by destroy and never cleared; each forwarding method asserts it is false, which
         * throws only when JVM assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so CppProxy(0L) throws before any native
            // call can receive it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * dispose forwards to native_dispose but leaves destroyed unset, so the proxy still passes
         * its assertions afterwards and destroy will still call nativeDestroy.
         */
        override fun dispose() {
            assert(!destroyed.get())
            native_dispose(this.nativeRef)
        }

        override fun get(): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_get(this.nativeRef)
        }

        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_getWithSettings(this.nativeRef, params)
        }

        override fun changeFilter(filter: TypeFilter): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_changeFilter(this.nativeRef, filter)
        }

        override fun commitPrev() {
            assert(!destroyed.get())
            native_commitPrev(this.nativeRef)
        }

        /**
         * folder may be null here, as in next and prev; it is forwarded unchanged and native code
         * decides what null means.
         */
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_createPrev(this.nativeRef, folder)
        }

        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_move(this.nativeRef, path)
        }

        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_next(this.nativeRef, view, folder)
        }

        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_prev(this.nativeRef, folder)
        }

        /**
         * This overload and prev(folder) map to separate native_prev overloads, which the native
         * side tells apart by argument signature.
         */
        override fun prev(): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_prev(this.nativeRef)
        }

        override fun rollbackPrev() {
            assert(!destroyed.get())
            native_rollbackPrev(this.nativeRef)
        }

        override fun showMarked(): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_showMarked(this.nativeRef)
        }


        /**
         * getAndSet makes release happen once: the first call sees false and runs nativeDestroy,
         * and any later call, from another thread or from finalize, sees true and does nothing.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * finalize runs destroy when the proxy is collected, freeing a handle nobody destroyed.
         */
        fun finalize() {
            destroy()
        }


        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_changeFilter(_nativeRef: Long, filter: TypeFilter): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>

        private external fun native_commitPrev(_nativeRef: Long)

        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_get(_nativeRef: Long): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>

        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>

        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>

        private external fun native_next(_nativeRef: Long, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>

        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>

        private external fun native_prev(_nativeRef: Long): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long)

        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<TypeViewModel, ParcelableTuple1<UUID>>
    }
}
