/*
 * Connects the collection-storage interface, for MuViewModel items keyed by one-UUID tuples and
 * filtered by MuFilter, to an object that lives in native code. CppProxy holds the native handle
 * as a Long. Each interface method asserts that the proxy is not destroyed, then passes the handle
 * and its own arguments to the matching external function and returns that function's result,
 * often a HierarchyCollection. One AtomicBoolean, shared by all methods, records destruction, so
 * the handle reaches nativeDestroy at most once, whether destroy is called directly or from
 * finalize.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfMuViewModelMuFilter : CollectionStorage<MuViewModel, ParcelableTuple1<java.util.UUID>, MuFilter> {

    /**
     * The proxy fixes nativeRef at construction and never changes it; it is the first argument of
     * every external call.
     */
    class CppProxy(
        private val nativeRef: Long
    ) : CollectionStorageOfMuViewModelMuFilter() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is refused with a RuntimeException, so every proxy that exists holds a
         * nonzero nativeRef, and 0L fails here rather than at the first native call.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The garbage collector runs this when it reclaims the proxy, because a public no-argument
         * finalize matches Object.finalize. It routes through destroy, so a proxy that was already
         * destroyed by hand does nothing here.
         */
        fun finalize() {
            destroy()
        }


        fun destroy() {
            // getAndSet stores true and returns the old value in one atomic step. The first caller
            // sees false and runs nativeDestroy; every later caller, from any thread or from
            // finalize, sees true and skips it.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        public override fun changeFilter(filter: MuFilter): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            // Kotlin's assert checks its condition only when JVM assertions are enabled. When the
            // check fails, it throws an AssertionError with this message before any native call is
            // made.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(this.nativeRef, filter)
        }

        public override fun commitPrev() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(this.nativeRef)
        }

        public override fun createPrev(folder: ParcelableTuple1<java.util.UUID>?): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(this.nativeRef, folder)
        }

        /**
         * This forwards to native_dispose but leaves the destroyed flag false, so later calls
         * still pass the assertion and a later destroy still calls nativeDestroy.
         */
        public override fun dispose() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        public override fun get(): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef)
        }

        public override fun getWithSettings(params: Settings<ParcelableTuple1<java.util.UUID>, SelectionData<ParcelableTuple1<java.util.UUID>>>): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(this.nativeRef, params)
        }

        public override fun move(path: PathModel<ParcelableTuple1<java.util.UUID>, HashMap<String, String>>): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_move(this.nativeRef, path)
        }

        public override fun next(view: ParcelableTuple1<java.util.UUID>, folder: ParcelableTuple1<java.util.UUID>?): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_next(this.nativeRef, view, folder)
        }

        public override fun prev(): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef)
        }

        /**
         * The two prev overloads map to two external native_prev overloads, which are told apart
         * only by the extra nullable folder parameter.
         */
        public override fun prev(folder: ParcelableTuple1<java.util.UUID>?): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef, folder)
        }

        public override fun rollbackPrev() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(this.nativeRef)
        }

        public override fun showMarked(): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(this.nativeRef)
        }

        /**
         * The JVM links each private external function to native code by class and method name, so
         * renaming one of them or the class causes an UnsatisfiedLinkError on the first call.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_changeFilter(_nativeRef: Long, filter: MuFilter): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>

        private external fun native_commitPrev(_nativeRef: Long)

        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple1<java.util.UUID>?): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_get(_nativeRef: Long): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>

        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple1<java.util.UUID>, SelectionData<ParcelableTuple1<java.util.UUID>>>): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>

        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple1<java.util.UUID>, HashMap<String, String>>): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>

        private external fun native_next(_nativeRef: Long, view: ParcelableTuple1<java.util.UUID>, folder: ParcelableTuple1<java.util.UUID>?): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>

        private external fun native_prev(_nativeRef: Long): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>

        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple1<java.util.UUID>?): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long)

        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>>
    }
}
