/*
 * Binds a hierarchical, filterable store of course models to a native object. Items are keyed by a
 * one-element UUID tuple. Most operations (get, getWithSettings, move, showMarked, changeFilter,
 * next, prev, createPrev) return a HierarchyCollection built on the native side. createPrev,
 * commitPrev and rollbackPrev are forwarded with no order enforced here, so any required sequence
 * is up to the native implementation. CppProxy passes the handle first on every call and releases
 * it once, through destroy or finalization.
 */
package ru.evlaria.clients.common.generated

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
 * The type arguments fix CourseModel items, ParcelableTuple1<UUID> keys and CoursesFilter filters
 * for every method below.
 */
@Keep
abstract class CollectionStorageOfCourseModelCoursesFilter : CollectionStorage<CourseModel, ParcelableTuple1<UUID>, CoursesFilter> {

    /**
     * Proxy over a native storage object; its opaque handle stays usable until destroy.
     */
    class CppProxy(nativeRef: Long) : CollectionStorageOfCourseModelCoursesFilter() {
        private var nativeRef: Long = nativeRef
        /**
         * Flipped to true once by destroy; each forwarded method asserts it is still false.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun commitPrev() {
            assert(!destroyed.get())
            native_commitPrev(nativeRef)
        }

        fun destroy() {
            // getAndSet makes release idempotent: of any number of destroy and finalize calls,
            // only the first reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * dispose forwards to native code and leaves destroyed unchanged. The asserts still pass
         * afterwards, and the handle is still freed later by destroy or finalize.
         */
        override fun dispose() {
            assert(!destroyed.get())
            native_dispose(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_get(nativeRef)
        }

        /**
         * params pairs key-based settings with a key selection and is passed through without
         * inspection.
         */
        override fun getWithSettings(
                params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, params)
        }

        /**
         * path carries keys plus string-map data and is handed to native code unchanged.
         */
        override fun move(
                path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_move(nativeRef, path)
        }

        override fun rollbackPrev() {
            assert(!destroyed.get())
            native_rollbackPrev(nativeRef)
        }

        override fun showMarked(): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_showMarked(nativeRef)
        }

        override fun changeFilter(filter: CoursesFilter): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_changeFilter(nativeRef, filter)
        }

        /**
         * folder may be null; null is forwarded as is, and its meaning is decided natively.
         */
        override fun createPrev(
                folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_createPrev(nativeRef, folder)
        }

        /**
         * view is required while folder may be null; both are forwarded unchanged.
         */
        override fun next(
                view: ParcelableTuple1<UUID>,
                folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_next(nativeRef, view, folder)
        }

        /**
         * The two prev overloads, one taking a nullable folder and one taking none, map to
         * separate native functions rather than one calling the other.
         */
        override fun prev(
                folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_prev(nativeRef, folder)
        }

        override fun prev(): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_prev(nativeRef)
        }

        private external fun native_commitPrev(_nativeRef: Long)

        /**
         * Frees the native storage; only destroy reaches it.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_get(_nativeRef: Long): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>

        private external fun native_getWithSettings(
                _nativeRef: Long,
                params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>

        private external fun native_move(
                _nativeRef: Long,
                path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long)

        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>

        private external fun native_changeFilter(
                _nativeRef: Long,
                filter: CoursesFilter
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>

        private external fun native_createPrev(
                _nativeRef: Long,
                folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>

        private external fun native_next(
                _nativeRef: Long,
                view: ParcelableTuple1<UUID>,
                folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>

        /**
         * JNI tells the overloaded native_prev functions apart by argument signature, so each one
         * needs its own native implementation.
         */
        private external fun native_prev(
                _nativeRef: Long,
                folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>

        private external fun native_prev(_nativeRef: Long): HierarchyCollection<CourseModel, ParcelableTuple1<UUID>>
    }
}
