/*
 * Exposes a native collection storage of warehouse view models to Kotlin. The abstract class fixes
 * the CollectionStorage type arguments: WarehouseViewModel items, single-UUID tuple keys and a
 * WarehouseFilter. Its CppProxy holds a native handle and forwards each interface call to a
 * matching external function. Most calls hand back a HierarchyCollection made on the native side.
 * Every forwarding method checks a shared destroyed flag first, and destroy or the finalizer
 * releases the handle exactly once.
 */
package ru.gardetra.sbis.catalog.warehouse.crud.generated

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
abstract class CollectionStorageOfWarehouseViewModelWarehouseFilter :
    CollectionStorage<WarehouseViewModel, ParcelableTuple1<UUID>, WarehouseFilter> {

    /**
     * Wrapper around a native object referenced by [nativeRef].
     */
    class CppProxy(private var nativeRef: Long) : CollectionStorageOfWarehouseViewModelWarehouseFilter() {
        /**
         * This flag is shared by every method below. destroy sets it once and nothing clears it.
         * Being atomic, it lets destroy called from user code and from the finalizer thread race
         * without a double release.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction with a RuntimeException, so every later
            // native call receives a non-zero handle.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        // Releases the native object only once.
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and calls
            // nativeDestroy. For example, destroy() followed by finalize() releases once, and the
            // second call does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * The JVM's finalizer calls this when the proxy is collected, so a proxy dropped without
         * destroy still has its native object released, at a time the garbage collector chooses.
         */
        fun finalize() {
            destroy()
        }

        override fun changeFilter(filter: WarehouseFilter): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            // The same guard opens every forwarding method. Kotlin's assert evaluates it only when
            // JVM assertions are enabled, and then throws AssertionError once destroy has run.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(nativeRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, filter: WarehouseFilter): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>

        override fun commitPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(nativeRef)
        }
        private external fun native_commitPrev(_nativeRef: Long)

        /**
         * folder may be null and is passed through unchanged; the returned collection is built by
         * native code.
         */
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(nativeRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>

        /**
         * This forwards to native dispose without setting destroyed. The guard therefore still
         * lets later calls through, and destroy still calls nativeDestroy afterwards.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

        override fun get(): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef)
        }
        private external fun native_get(_nativeRef: Long): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>

        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(nativeRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>

        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, path)
        }
        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>

        /**
         * view must be non-null while folder may be null; both reach native code unchanged.
         */
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(nativeRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>

        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>

        /**
         * This no-argument form binds to a second native_prev overload, so the native library must
         * provide both signatures, which JNI tells apart by argument signature.
         */
        override fun prev(): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef)
        }
        private external fun native_prev(_nativeRef: Long): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>

        override fun rollbackPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(nativeRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long)

        override fun showMarked(): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(nativeRef)
        }
        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>>
    }
}
