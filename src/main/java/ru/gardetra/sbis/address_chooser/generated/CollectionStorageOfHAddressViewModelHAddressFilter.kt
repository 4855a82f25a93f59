/*
 * Exposes a native collection-storage object through the CollectionStorage interface for address
 * view models, keyed by ParcelableTuple2<String, Boolean> and filtered by HAddressFilter. CppProxy
 * holds a native handle, and each interface method first asserts the proxy is not destroyed, then
 * passes the handle and its arguments to a matching external function and returns that result as
 * is. destroy releases the native object at most once, and finalize calls destroy, so a proxy
 * reclaimed by the garbage collector also frees its handle. The assertions run only when JVM
 * assertions are enabled, so with them off a call after destroy still reaches native code.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfHAddressViewModelHAddressFilter :
    CollectionStorage<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter> {

    /**
     * Прокси к нативной реализации
     */
    class CppProxy(nativeRef: Long) : CollectionStorageOfHAddressViewModelHAddressFilter() {
        /**
         * Opaque handle to the native object; set once in init and passed as the first argument to
         * every native call.
         */
        private val nativeRef: Long

      /**
       * Becomes true on the first destroy and never resets; every forwarding method asserts it is
       * still false.
       */
      private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so no proxy is ever built around zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

      override fun commitPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(nativeRef)
        }

      fun destroy() {
            // getAndSet swaps in true and returns the old value atomically, so if two threads call
            // destroy at once only one reads false and calls nativeDestroy; any further call does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Runs when the garbage collector finalizes the proxy; because it goes through destroy, a
         * handle already released by an explicit destroy is not freed again.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Separate from destroy: it calls native_dispose but leaves the destroyed flag false and
         * keeps the handle, so later calls still pass the assertion.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        override fun `get`(): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef)
        }

        override fun getWithSettings(
      params: Settings<ParcelableTuple2<String, Boolean>, SelectionData<ParcelableTuple2<String, Boolean>>>
  ): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(nativeRef, params)
        }

        override fun move(
      path: PathModel<ParcelableTuple2<String, Boolean>, HashMap<String,
      String>>
  ): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, path)
        }

      override fun rollbackPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(nativeRef)
        }

      override fun showMarked(): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(nativeRef)
        }

        override fun changeFilter(
            filter: HAddressFilter): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String,
      Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(nativeRef, filter)
        }

        /**
         * A null folder is passed straight through to native code; the Kotlin side does no check
         * of its own.
         */
        override fun createPrev(folder: ParcelableTuple2<String, Boolean>?):
      HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(nativeRef, folder)
        }

        /**
         * view is non-null while folder may be null; both go to native_next unchanged, in the same
         * order.
         */
        override fun next(view: ParcelableTuple2<String, Boolean>, folder: ParcelableTuple2<String,
      Boolean>?): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(nativeRef, view, folder)
        }

        override fun prev(folder: ParcelableTuple2<String, Boolean>?): HierarchyCollection<HAddressViewModel,
      ParcelableTuple2<String, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, folder)
        }

        /**
         * Overload of prev with no folder; it maps to its own native_prev overload, which JNI
         * tells apart from the one-folder version by signature.
         */
        override fun prev(): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef)
        }

        /**
         * Bound through JNI; each takes the handle first. nativeDestroy is called only from
         * destroy, guarded by the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_commitPrev(_nativeRef: Long)
        private external fun native_dispose(_nativeRef: Long)
        private external fun native_rollbackPrev(_nativeRef: Long)
        private external fun native_showMarked(_nativeRef: Long):
      HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        private external fun native_get(_nativeRef: Long):
      HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple2<String, Boolean>, SelectionData<ParcelableTuple2<String, Boolean>>>):
      HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple2<String,
      Boolean>, HashMap<String, String>>): HierarchyCollection<HAddressViewModel,
      ParcelableTuple2<String, Boolean>>

        private external fun native_changeFilter(_nativeRef: Long, filter: HAddressFilter):
      HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple2<String,
      Boolean>?): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        private external fun native_next(_nativeRef: Long, view: ParcelableTuple2<String, Boolean>,
                                         folder: ParcelableTuple2<String, Boolean>?): HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple2<String, Boolean>?):
      HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        private external fun native_prev(_nativeRef: Long): HierarchyCollection<HAddressViewModel,
            ParcelableTuple2<String, Boolean>>
    }
}
