/*
 * Keeps the navigation state of a native hierarchical collection of FoldersViewModel items. The
 * items are keyed by single-UUID ParcelableTuple1 values and filtered by FoldersFilter. CppProxy
 * holds the native handle and forwards every storage call to a private JNI function of the same
 * shape, handle first. Most calls return a fresh HierarchyCollection from native code, while
 * commitPrev, rollbackPrev and dispose return nothing. Destroy and finalize share one flag, so the
 * native object is freed once.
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
 * Хранилище состояний иерархической коллекции [FoldersViewModel] с фильтром [FoldersFilter],
 * реализуемое нативным кодом через [CppProxy].
 */
@Keep
abstract class CollectionStorageOfFoldersViewModelFoldersFilter internal constructor() : CollectionStorage<FoldersViewModel, ParcelableTuple1<UUID>, FoldersFilter> {
    class CppProxy(private val nativeRef: Long) : CollectionStorageOfFoldersViewModelFoldersFilter() {
        /**
         * Starts false and is set by the first destroy. get consults it before calling native
         * code.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Refuses a zero handle, so every constructed proxy points at some native object.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Only the caller that swaps false to true reaches nativeDestroy; repeated or racing
            // calls return without effect.
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            // Lets garbage collection release the native object if destroy was never called
            // explicitly.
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

        override fun get(): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            // Throws IllegalStateException with this message once destroy has run, keeping
            // native_get away from a released handle.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef)
        }

        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            // params ties settings and selection to the single-UUID key type used by the returned
            // collection.
            destroyed.get()
            return native_getWithSettings(nativeRef, params)
        }

        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            // The path, including its String-to-String map, is handed to native code untouched by
            // the proxy.
            destroyed.get()
            return native_move(nativeRef, path)
        }

        override fun rollbackPrev() {
            destroyed.get()
            native_rollbackPrev(nativeRef)
        }

        override fun showMarked(): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_showMarked(nativeRef)
        }

        override fun changeFilter(filter: FoldersFilter): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            // The new filter goes straight to native code, which returns the collection to use
            // afterwards.
            return native_changeFilter(nativeRef, filter)
        }

        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_createPrev(nativeRef, folder)
        }

        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            // view must be non-null; folder may be null and is forwarded as null.
            return native_next(nativeRef, view, folder)
        }

        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_prev(nativeRef, folder)
        }

        override fun prev(): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {
            destroyed.get()
            // The argument-free prev reaches its own native_prev overload, separate from the one
            // taking a folder.
            return native_prev(nativeRef)
        }

        private external fun native_changeFilter(_nativeRef: Long, filter: FoldersFilter): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        private external fun native_commitPrev(_nativeRef: Long)

        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_get(_nativeRef: Long): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        private external fun native_next(_nativeRef: Long, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        private external fun native_prev(_nativeRef: Long): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long)

        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        /**
         * Only destroy calls this, and only after the flag has flipped, so a handle is never freed
         * twice from Kotlin.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
