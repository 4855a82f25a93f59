/*
 * Exposes a native collection storage of HClientListViewModel items, keyed by two-UUID tuples and
 * narrowed by ClientCollectionFilter, through the CollectionStorage interface. The nested CppProxy
 * owns one native handle. Each interface method checks the release flag, then hands the handle and
 * its arguments to a same-purpose private external and returns the native result directly. Release
 * goes through destroy, called either by the owner or from finalize, and the atomic flag lets only
 * one of those paths free the handle.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Retranslator interface for CollectionStorage<T,TKey,TFilter>
 */
@Keep
abstract class CollectionStorageOfHClientListViewModelClientCollectionFilter : CollectionStorage<HClientListViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter>
{

    class CppProxy : CollectionStorageOfHClientListViewModelClientCollectionFilter
    {
        // Address of the native storage. It is fixed at construction and is the first argument to
        // each native_* call, so all calls on this proxy reach the same native object.
        private val nativeRef  : Long
        // Starts false and becomes true on the first destroy. It is never reset, so a released
        // proxy cannot be revived.
        private val destroyed : AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef : Long)
        {
            this.nativeRef = nativeRef
            // Throwing before the object is usable means no proxy holds handle 0. For example,
            // CppProxy(0L) fails, while CppProxy(42L) stores 42.
            if (this.nativeRef == 0L)
            { throw RuntimeException("nativeRef is zero") }
        }

        private external fun nativeDestroy(nativeRef : Long)

        fun destroy()
        {
            // An atomic swap instead of get-then-set: if destroy and finalize overlap, only the
            // thread that reads false calls nativeDestroy.
            val destroyed : Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize()
        {
            // Kotlin compiles this to the JVM finalizer, so a proxy dropped without destroy still
            // frees its native object when it is collected.
            destroy()
        }

        override fun get(): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            // Guards against use after destroy, but it is evaluated only with assertions enabled,
            // for example under -ea.
            assert(!this.destroyed.get())
            return native_get(this.nativeRef)
        }
        private external fun native_get(_nativeRef: Long): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        override fun showMarked(): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            assert(!this.destroyed.get())
            return native_showMarked(this.nativeRef)
        }
        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        override fun changeFilter(filter: ClientCollectionFilter): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            assert(!this.destroyed.get())
            return native_changeFilter(this.nativeRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, filter: ClientCollectionFilter): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        override fun prev(): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            assert(!this.destroyed.get())
            return native_prev(this.nativeRef)
        }
        private external fun native_prev(_nativeRef: Long): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        // view is required, while folder may be null. Both tuples go to native code unchanged, and
        // the returned collection is whatever the native side produces.
        override fun next(view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            assert(!this.destroyed.get())
            return native_next(this.nativeRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        override fun prev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            assert(!this.destroyed.get())
            return native_prev(this.nativeRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        // Returns a collection like the other navigation calls. commitPrev and rollbackPrev below
        // take no key and return nothing, so their effect exists only in the native object.
        override fun createPrev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            assert(!this.destroyed.get())
            return native_createPrev(this.nativeRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        override fun commitPrev()
        {
            assert(!this.destroyed.get())
            native_commitPrev(this.nativeRef)
        }
        private external fun native_commitPrev(_nativeRef: Long)

        override fun rollbackPrev()
        {
            assert(!this.destroyed.get())
            native_rollbackPrev(this.nativeRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long)

        override fun move(path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            assert(!this.destroyed.get())
            return native_move(this.nativeRef, path)
        }
        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        // params carries keys and selection data of the same two-UUID type. It is forwarded whole,
        // with no checks on the Kotlin side.
        override fun getWithSettings(params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
        {
            assert(!this.destroyed.get())
            return native_getWithSettings(this.nativeRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        // dispose and destroy are separate native calls. This one does not touch the flag, so the
        // handle is still freed later by destroy or finalize.
        override fun dispose()
        {
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

    }

}
