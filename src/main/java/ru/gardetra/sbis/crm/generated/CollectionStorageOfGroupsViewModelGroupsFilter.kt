/*
 * Wraps a native collection storage object, keyed by single-UUID tuples and filtered by
 * GroupsFilter, behind the CollectionStorage interface. CppProxy holds one native handle and
 * forwards each interface call to a matching private external function. It passes the handle first
 * and returns the HierarchyCollection that the native side builds. A shared AtomicBoolean marks
 * the handle as released: destroy, whether called directly or through finalize, sets it once and
 * frees the handle, and each forwarding method asserts that it is still unset.
 */
package ru.gardetra.sbis.crm.generated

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
 * Retranslator interface for CollectionStorage<T,TKey,TFilter>
 */
@Keep
abstract class CollectionStorageOfGroupsViewModelGroupsFilter : CollectionStorage<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter>
{

    class CppProxy : CollectionStorageOfGroupsViewModelGroupsFilter
    {
        // Opaque native address. It is never 0 after construction and is passed unchanged as the
        // first argument of every external call.
        private val nativeRef  : Long
        // Set once by destroy; getAndSet makes the first caller the only one that frees the
        // handle.
        private val destroyed : AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef : Long)
        {
            this.nativeRef = nativeRef
            // A zero handle is rejected here, so a proxy never exists around a null native object.
            if (this.nativeRef == 0L)
            { throw RuntimeException("nativeRef is zero") }
        }

        private external fun nativeDestroy(nativeRef : Long)

        fun destroy()
        {
            // getAndSet returns the old value. The first call sees false and frees the handle;
            // every later call, including the one from finalize, sees true and does nothing.
            val destroyed : Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize()
        {
            // Lets the garbage collector release the native object when destroy was never called;
            // after an earlier destroy this is a no-op.
            destroy()
        }

        override fun get(): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            // This check runs only when JVM assertions are enabled; otherwise the handle is
            // forwarded without it.
            assert(!this.destroyed.get())
            return native_get(this.nativeRef)
        }
        private external fun native_get(_nativeRef: Long): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        override fun showMarked(): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            assert(!this.destroyed.get())
            return native_showMarked(this.nativeRef)
        }
        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        override fun changeFilter(filter: GroupsFilter): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            assert(!this.destroyed.get())
            return native_changeFilter(this.nativeRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, filter: GroupsFilter): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        override fun prev(): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            assert(!this.destroyed.get())
            return native_prev(this.nativeRef)
        }
        private external fun native_prev(_nativeRef: Long): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            assert(!this.destroyed.get())
            return native_next(this.nativeRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        // Overloads the no-argument prev. The two native_prev externals differ only in their
        // parameters, so JNI binds them by their full signatures. folder may be null and is passed
        // through as is.
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            assert(!this.destroyed.get())
            return native_prev(this.nativeRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            assert(!this.destroyed.get())
            return native_createPrev(this.nativeRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        // Takes no arguments and returns nothing, so any effect lives entirely in the native
        // object behind the handle.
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

        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            assert(!this.destroyed.get())
            return native_move(this.nativeRef, path)
        }
        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
        {
            assert(!this.destroyed.get())
            return native_getWithSettings(this.nativeRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        // Leaves the destroyed flag unset, so destroy or finalize still calls nativeDestroy on the
        // same handle afterwards.
        override fun dispose()
        {
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

    }

}
