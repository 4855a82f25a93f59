/*
 * Exposes a native collection storage to Kotlin through a handle. The storage holds HViewEmployee
 * items keyed by single-UUID tuples and filtered by HEmployeeFilter. get, getWithSettings, move,
 * showMarked, changeFilter, createPrev, next and both prev overloads each return a
 * HierarchyCollection built on the native side. commitPrev, rollbackPrev and dispose return
 * nothing. Every method first checks the shared destroyed flag and then forwards the handle and
 * its arguments unchanged. destroy frees the native handle at most once, and finalize calls it
 * when the garbage collector reclaims the proxy.
 */
package ru.gardetra.sbis.employees.generated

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
abstract class CollectionStorageOfHViewEmployeeHEmployeeFilter() : CollectionStorage<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter> {

    /**
     * Keeps no state besides the handle and the flag. Each method below sends nativeRef first,
     * followed by its own parameters in the same order.
     */
    class CppProxy(
            private var nativeRef: Long
    ) : CollectionStorageOfHViewEmployeeHEmployeeFilter() {
        /**
         * Written only by destroy and read by every method's assert. AtomicBoolean makes the
         * change visible across threads.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value. For example, if destroy runs twice, the first
            // call sees false and frees the handle, and the second sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun commitPrev() {
            // The check throws only when JVM assertions are enabled. Otherwise a destroyed proxy
            // still forwards its stale handle.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(this.nativeRef)
        }

        private external fun native_commitPrev(nativeRef: Long)

        override fun get(): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef)
        }

        private external fun native_get(nativeRef: Long): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        /**
         * The Settings value, with its SelectionData of UUID tuples, goes to the native side
         * without any conversion in Kotlin.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(this.nativeRef, params)
        }

        private external fun native_getWithSettings(nativeRef: Long, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        /**
         * The path carries UUID tuple keys and a String-to-String HashMap, and both are passed
         * through as they are.
         */
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_move(this.nativeRef, path)
        }

        private external fun native_move(nativeRef: Long, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        override fun rollbackPrev() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(this.nativeRef)
        }

        private external fun native_rollbackPrev(nativeRef: Long)

        override fun showMarked(): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(this.nativeRef)
        }

        private external fun native_showMarked(nativeRef: Long): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        override fun changeFilter(filter: HEmployeeFilter): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(this.nativeRef, filter)
        }

        private external fun native_changeFilter(nativeRef: Long, filter: HEmployeeFilter): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        /**
         * folder may be null, and null is forwarded unchanged.
         */
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(this.nativeRef, folder)
        }

        private external fun native_createPrev(nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        /**
         * view must be non-null, while folder may be null.
         */
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_next(this.nativeRef, view, folder)
        }

        private external fun native_next(nativeRef: Long, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        /**
         * This overload and the one without a folder bind to two external functions that share the
         * name native_prev. Because the native_prev names are overloaded, JNI tells them apart by
         * their parameter signatures.
         */
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef, folder)
        }

        private external fun native_prev(nativeRef: Long, folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        override fun prev(): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef)
        }

        private external fun native_prev(nativeRef: Long): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        /**
         * dispose forwards to native code but leaves the destroyed flag unset, so it is separate
         * from destroy and does not free the handle.
         */
        override fun dispose() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        private external fun native_dispose(nativeRef: Long)

        /**
         * Lets the garbage collector release the native handle when no explicit destroy happened.
         * Because of the getAndSet in destroy, this adds nothing if destroy already ran.
         */
        fun finalize() {
            destroy()
        }
    }
}
