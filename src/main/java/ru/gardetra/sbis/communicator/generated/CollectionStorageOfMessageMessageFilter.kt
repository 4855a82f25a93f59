/*
 * Kotlin face of a native CollectionStorage of Message items filtered by MessageFilter, whose
 * folder and view keys are pairs of a UUID and a Boolean. CppProxy owns a native handle. Every
 * operation asserts that the proxy is not destroyed, then passes the handle and its arguments to a
 * matching external function. Nine of the twelve operations return a HierarchyCollection produced
 * natively; commitPrev, rollbackPrev and dispose return nothing. destroy releases the handle once,
 * explicitly or from finalize.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfMessageMessageFilter : CollectionStorage<Message, ParcelableTuple2<java.util.UUID, Boolean>, MessageFilter> {

    class CppProxy(private val nativeRef: Long) : CollectionStorageOfMessageMessageFilter() {
        private val destroyed = AtomicBoolean(false)

        /**
         * Passes the optional folder key, null included, through unchanged and returns whatever
         * collection native code builds; it differs from the argument-free prev below only by this
         * parameter.
         */
        override fun prev(folder: ParcelableTuple2<java.util.UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, folder)
        }

        /**
         * commitPrev and rollbackPrev take no arguments and return nothing, so whatever state they
         * act on is held by the native object behind nativeRef.
         */
        override fun commitPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(nativeRef)
        }

        override fun rollbackPrev() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(nativeRef)
        }

        /**
         * Each call hands back the collection returned by native code as is; nothing is cached
         * here, so repeated calls yield whatever native returns each time.
         */
        override fun get(): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef)
        }

        /**
         * Settings and SelectionData are both keyed by the same UUID-Boolean pair type that
         * folders use.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple2<java.util.UUID, Boolean>, SelectionData<ParcelableTuple2<java.util.UUID, Boolean>>>): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(nativeRef, params)
        }

        /**
         * filter is non-null; the new MessageFilter goes to native code, and the resulting
         * collection is returned.
         */
        override fun changeFilter(filter: MessageFilter): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(nativeRef, filter)
        }

        override fun createPrev(folder: ParcelableTuple2<java.util.UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(nativeRef, folder)
        }

        /**
         * view is required, while folder may be null; both keep the UUID-Boolean pair shape.
         */
        override fun next(view: ParcelableTuple2<java.util.UUID, Boolean>, folder: ParcelableTuple2<java.util.UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(nativeRef, view, folder)
        }

        /**
         * The path model carries a HashMap of strings alongside its keys, passed on unchanged.
         */
        override fun move(path: PathModel<ParcelableTuple2<java.util.UUID, Boolean>, HashMap<String, String>>): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, path)
        }

        override fun showMarked(): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(nativeRef)
        }

        /**
         * This overload takes no arguments and maps to its own native_prev overload, not to the
         * folder version called with null.
         */
        override fun prev(): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef)
        }

        /**
         * Unlike destroy, this leaves the destroyed flag unset, so destroy must still run
         * afterwards to release the handle.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        private external fun native_prev(nativeRef: Long, folder: ParcelableTuple2<java.util.UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        private external fun native_commitPrev(nativeRef: Long)

        private external fun native_rollbackPrev(nativeRef: Long)

        private external fun native_get(nativeRef: Long): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        private external fun native_getWithSettings(nativeRef: Long, params: Settings<ParcelableTuple2<java.util.UUID, Boolean>, SelectionData<ParcelableTuple2<java.util.UUID, Boolean>>>): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        private external fun native_changeFilter(nativeRef: Long, filter: MessageFilter): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        private external fun native_createPrev(nativeRef: Long, folder: ParcelableTuple2<java.util.UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        private external fun native_next(nativeRef: Long, view: ParcelableTuple2<java.util.UUID, Boolean>, folder: ParcelableTuple2<java.util.UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        private external fun native_move(nativeRef: Long, path: PathModel<ParcelableTuple2<java.util.UUID, Boolean>, HashMap<String, String>>): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        private external fun native_showMarked(nativeRef: Long): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        /**
         * Overloaded external functions bind through JNI's long mangled names, which include the
         * argument signature, so the two native_prev entries stay distinct.
         */
        private external fun native_prev(nativeRef: Long): HierarchyCollection<Message, ParcelableTuple2<java.util.UUID, Boolean>>

        private external fun native_dispose(nativeRef: Long)

        /**
         * getAndSet makes the release run at most once across explicit calls, finalize and
         * concurrent threads.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Runs as the JVM finaliser and frees the native object if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
