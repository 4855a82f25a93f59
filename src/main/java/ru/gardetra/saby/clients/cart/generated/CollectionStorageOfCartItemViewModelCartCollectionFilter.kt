/*
 * Puts a native storage object behind the CollectionStorage interface for cart item view models,
 * keyed by one-UUID tuples and filtered by CartCollectionFilter. CppProxy holds the native handle,
 * and each interface method asserts that the proxy is not destroyed. It then passes the handle and
 * its arguments to a matching external function and returns that function's HierarchyCollection,
 * or nothing. The only Kotlin-side state is the handle and an atomic destroyed flag. The handle is
 * released through destroy, called directly or by finalize when the object is collected, and the
 * flag makes that release run at most once.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfCartItemViewModelCartCollectionFilter : CollectionStorage<CartItemViewModel, ParcelableTuple1<UUID>, CartCollectionFilter> {

    /**
     * Takes a native handle supplied by the caller rather than creating one, forwards every call
     * to it and releases it once.
     */
    class CppProxy(nativeRef: Long) : CollectionStorageOfCartItemViewModelCartCollectionFilter() {

        /**
         * Opaque native pointer passed as the first argument of every external call; nothing in
         * this class reassigns it after construction.
         */
        private var nativeRef = nativeRef

        /**
         * Set only by destroy; being atomic, an explicit destroy on one thread and the finalizer
         * on another cannot both release the handle.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Each forwarding method follows this pattern: assert the destroyed flag is clear, which
         * is checked only when JVM assertions are enabled, then hand the handle and arguments to
         * the external counterpart and return its result unchanged.
         */
        override fun changeFilter(filter: CartCollectionFilter): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(this.nativeRef, filter)
        }

        override fun commitPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(this.nativeRef)
        }

        /**
         * No Kotlin-side state links createPrev, commitPrev and rollbackPrev, so this class does
         * not check any order between them.
         */
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(this.nativeRef, folder)
        }

        /**
         * getAndSet returns the previous value, so only the first caller sees false and calls
         * nativeDestroy. Later calls do nothing, including the one from finalize after an explicit
         * destroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Unlike destroy, this leaves the destroyed flag clear and forwards through the still-held
         * handle, so the proxy can still be released afterwards by destroy or finalize.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        /**
         * Garbage-collection fallback that releases the native handle when destroy was never
         * called.
         */
        fun finalize() {
            destroy()
        }

        override fun get(): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef)
        }

        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(this.nativeRef, params)
        }

        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(this.nativeRef, path)
        }

        /**
         * Frees the native object; reached only through destroy, which guards it with the flag.
         */
        external private fun nativeDestroy(nativeRef: Long)

        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(this.nativeRef, view, folder)
        }

        override fun prev(): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef)
        }

        /**
         * The two prev overloads map to two native_prev overloads that JNI tells apart by
         * parameter signature; here a null folder is passed through as is.
         */
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef, folder)
        }

        override fun rollbackPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(this.nativeRef)
        }

        override fun showMarked(): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(this.nativeRef)
        }

        /**
         * External JNI entry points, each taking the handle as _nativeRef followed by the
         * interface method's own arguments.
         */
        external private fun native_changeFilter(_nativeRef: Long, filter: CartCollectionFilter): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>

        external private fun native_commitPrev(_nativeRef: Long)

        external private fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>

        external private fun native_dispose(_nativeRef: Long)

        external private fun native_get(_nativeRef: Long): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>

        external private fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>

        external private fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>

        external private fun native_next(_nativeRef: Long, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>

        external private fun native_prev(_nativeRef: Long): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>

        external private fun native_prev(_nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>

        external private fun native_rollbackPrev(_nativeRef: Long)

        external private fun native_showMarked(_nativeRef: Long): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>>
    }

}
