/*
 * Keeps the navigation state of a native hierarchical collection of ClientsViewModel items. The
 * items are keyed by ParcelableTuple2 pairs of UUIDs and filtered by ClientCollectionFilter.
 * CppProxy owns the native handle, and each storage operation is forwarded to a private JNI
 * function with the handle first and its arguments unchanged. Most operations return the
 * HierarchyCollection that native code builds, while commitPrev, rollbackPrev and dispose return
 * nothing. One AtomicBoolean, shared by destroy and finalize, ensures the native object is
 * released once.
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
 * Хранилище состояний иерархической коллекции [ClientsViewModel] с фильтром [ClientCollectionFilter],
 * реализуемое нативным кодом через [CppProxy].
 */
@Keep
abstract class CollectionStorageOfClientsViewModelClientCollectionFilter internal constructor() : CollectionStorage<ClientsViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter> {
    class CppProxy(private val nativeRef: Long) : CollectionStorageOfClientsViewModelClientCollectionFilter() {
        /**
         * Becomes true on the first destroy and never resets. It decides whether nativeDestroy
         * runs, and get reads it before touching native code.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle cannot refer to a native storage, so the constructor throws
            // RuntimeException instead.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // getAndSet returns the old value, so only the first of several or concurrent destroy
            // calls frees the native object.
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            // Frees the native object when the proxy is collected without an explicit destroy;
            // after one, the flag makes this a no-op.
            destroy()
        }

        override fun commitPrev() {
            destroyed.get()
            native_commitPrev(nativeRef)
        }

        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }

        override fun get(): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            // After destroy, check throws IllegalStateException with this message, so native_get
            // is not called on a released handle.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef)
        }

        override fun getWithSettings(params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            destroyed.get()
            // Settings and SelectionData are both parameterised by the same UUID-pair key type as
            // the returned collection.
            return native_getWithSettings(nativeRef, params)
        }

        override fun move(path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            destroyed.get()
            // The path's key and string map go to native code as they are; the proxy itself never
            // reads them.
            return native_move(nativeRef, path)
        }

        override fun rollbackPrev() {
            destroyed.get()
            native_rollbackPrev(nativeRef)
        }

        override fun showMarked(): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            destroyed.get()
            return native_showMarked(nativeRef)
        }

        override fun changeFilter(filter: ClientCollectionFilter): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            destroyed.get()
            return native_changeFilter(nativeRef, filter)
        }

        override fun createPrev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            destroyed.get()
            // folder may be null, and null is passed to native code as is.
            return native_createPrev(nativeRef, folder)
        }

        override fun next(view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            destroyed.get()
            // view is required while folder may be null; both keep the UUID-pair key type.
            return native_next(nativeRef, view, folder)
        }

        override fun prev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            destroyed.get()
            // This overload and the argument-free prev below call two distinct native_prev
            // functions. JNI tells them apart by signature.
            return native_prev(nativeRef, folder)
        }

        override fun prev(): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>> {
            destroyed.get()
            return native_prev(nativeRef)
        }

        private external fun native_changeFilter(_nativeRef: Long, filter: ClientCollectionFilter): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_commitPrev(_nativeRef: Long)

        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_get(_nativeRef: Long): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_next(_nativeRef: Long, view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_prev(_nativeRef: Long): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long)

        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        /**
         * Called only from destroy, after the flag has flipped, so it runs at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
