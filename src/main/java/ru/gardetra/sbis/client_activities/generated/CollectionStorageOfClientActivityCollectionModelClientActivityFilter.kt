/*
 * Defines an abstract storage of hierarchical activity collections keyed by single-string tuples
 * and filtered by ClientActivityFilter, plus a nested proxy that serves every storage operation
 * from a native object. The proxy keeps a nonzero native handle and passes it, with the caller's
 * arguments, to a matching external function whose HierarchyCollection it returns. destroy
 * releases the native object at most once, guarded by an atomic flag, and finalize calls destroy
 * when the proxy is collected.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Хранилище коллекций моделей активностей
 */
@Keep
abstract class CollectionStorageOfClientActivityCollectionModelClientActivityFilter :
    CollectionStorage<ClientActivityCollectionModel, ParcelableTuple1<String>, ClientActivityFilter> {

    /**
     * Owns the native object identified by nativeRef and frees it only through destroy.
     */
    class CppProxy(private var nativeRef: Long) :
        CollectionStorageOfClientActivityCollectionModelClientActivityFilter() {

        /**
         * Flips to true on the first destroy call; being atomic, exactly one caller sees the old
         * false value even if finalize and an explicit destroy race.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle is rejected up front, e.g. CppProxy(0L) throws RuntimeException, so native
         * calls never receive a zero reference.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun commitPrev() {
            destroyed.get()
            native_commitPrev(nativeRef)
        }

        override fun get(): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            // After destroy, check throws IllegalStateException with this message before
            // native_get can touch the released handle.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef)
        }

        /**
         * The settings object is handed to native code as is; the returned collection is built on
         * the native side.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            destroyed.get()
            return native_getWithSettings(nativeRef, params)
        }

        /**
         * The path pairs a string-tuple key with a string map and is forwarded unchanged to
         * native_move.
         */
        override fun move(
            path: PathModel<ParcelableTuple1<String>, HashMap<String, String>>
        ): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            destroyed.get()
            return native_move(nativeRef, path)
        }

        override fun rollbackPrev() {
            destroyed.get()
            native_rollbackPrev(nativeRef)
        }

        override fun changeFilter(filter: ClientActivityFilter): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            destroyed.get()
            return native_changeFilter(nativeRef, filter)
        }

        override fun createPrev(folder: ParcelableTuple1<String>?): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            destroyed.get()
            return native_createPrev(nativeRef, folder)
        }

        /**
         * view is required while folder may be null; a null folder reaches native_next as null.
         */
        override fun next(
            view: ParcelableTuple1<String>,
            folder: ParcelableTuple1<String>?
        ): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            destroyed.get()
            return native_next(nativeRef, view, folder)
        }

        /**
         * This overload and the parameterless one below map to two native_prev overloads, which
         * the JVM tells apart by their signatures.
         */
        override fun prev(folder: ParcelableTuple1<String>?): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            destroyed.get()
            return native_prev(nativeRef, folder)
        }

        override fun prev(): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            destroyed.get()
            return native_prev(nativeRef)
        }

        override fun showMarked(): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>> {
            destroyed.get()
            return native_showMarked(nativeRef)
        }

        /**
         * dispose only forwards to native_dispose; it neither sets destroyed nor calls
         * nativeDestroy, so the handle stays owned until destroy.
         */
        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first call sees false and frees
            // the native object; e.g. an explicit destroy followed by finalize frees it once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Lets a proxy that was never destroyed explicitly still free its native object when
         * garbage collected; after an explicit destroy this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Each external function takes the handle as its first argument and is resolved from a
         * loaded native library at call time.
         */
        private external fun native_createPrev(
            nativeRef: Long,
            folder: ParcelableTuple1<String>?
        ): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>

        private external fun native_next(
            nativeRef: Long,
            view: ParcelableTuple1<String>,
            folder: ParcelableTuple1<String>?
        ): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>

        private external fun native_commitPrev(nativeRef: Long)
        private external fun native_changeFilter(
            nativeRef: Long,
            filter: ClientActivityFilter
        ): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>

        private external fun native_rollbackPrev(nativeRef: Long)
        private external fun native_move(
            nativeRef: Long,
            path: PathModel<ParcelableTuple1<String>, HashMap<String, String>>
        ): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>

        private external fun native_get(nativeRef: Long): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_getWithSettings(
            nativeRef: Long,
            params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>
        ): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>

        private external fun native_dispose(nativeRef: Long)
        private external fun native_prev(nativeRef: Long): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        private external fun native_prev(
            nativeRef: Long,
            folder: ParcelableTuple1<String>?
        ): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>

        private external fun native_showMarked(nativeRef: Long): HierarchyCollection<ClientActivityCollectionModel, ParcelableTuple1<String>>
        /**
         * Frees the native object; called only from destroy, behind the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
