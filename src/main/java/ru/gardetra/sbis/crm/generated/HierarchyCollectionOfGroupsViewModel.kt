/*
 * Exposes a native object as a HierarchyCollection of GroupsViewModel items keyed by
 * ParcelableTuple1<UUID>. The nested CppProxy stores the native handle and relays each method,
 * including navigation, selection and observer calls, to an external function that receives the
 * handle followed by the original arguments. The native object is released through destroy, called
 * directly or from finalize, and an atomic flag lets that happen only once. dispose is forwarded
 * separately and does not release anything on the Kotlin side.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfGroupsViewModel :
    HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {

    /**
     * Holds the native handle that every relayed call uses as its first argument.
     */
    class CppProxy(
        private var nativeRef: Long) : HierarchyCollectionOfGroupsViewModel() {

        // Every call reads the destroyed flag before going to native code.
        private val destroyed = AtomicBoolean(false)
        /**
         * Construction fails with a RuntimeException on a zero handle, so a proxy never relays
         * zero.
         */
        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Only forwards to native_dispose, and the destroyed flag stays false, so a later destroy
         * still calls nativeDestroy.
         */
        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }
        /**
         * The observer may be null and is passed to native_connect unchanged.
         */
        override fun connect(observer: HierarchyCollectionObserver<GroupsViewModel, ParcelableTuple1<UUID>>?) {
            destroyed.get()
            native_connect(nativeRef, observer)
        }
        override fun disconnect() {
            destroyed.get()
            native_disconnect(nativeRef)
        }
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            destroyed.get()
            native_changeRoot(nativeRef, ident)
        }
        override fun refresh() {
            destroyed.get()
            native_refresh(nativeRef)
        }
        override fun setObserver(observer: HierarchyCollectionObserver<GroupsViewModel, ParcelableTuple1<UUID>>?) {
            destroyed.get()
            native_setObserver(nativeRef, observer)
        }
        /**
         * Returns the native side's SelectionData directly.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_getSelection(nativeRef)
        }
        override fun mark(pos: Long) {
            destroyed.get()
            native_mark(nativeRef, pos)
        }
        override fun resetSelection() {
            destroyed.get()
            native_resetSelection(nativeRef)
        }
        override fun select(pos: Long, direction: DirectionType?) {
            destroyed.get()
            native_select(nativeRef, pos, direction)
        }
        override fun selectAll() {
            destroyed.get()
            native_selectAll(nativeRef)
        }
        override fun invertSelection() {
            destroyed.get()
            native_invertSelection(nativeRef)
        }
        override fun expand(pos: Long) {
            destroyed.get()
            native_expand(nativeRef, pos)
        }
        override fun collapse(pos: Long) {
            destroyed.get()
            native_collapse(nativeRef, pos)
        }
        override fun next(anchorIndex: Long) {
            destroyed.get()
            native_next(nativeRef, anchorIndex)
        }
        override fun prev(anchorIndex: Long) {
            destroyed.get()
            native_prev(nativeRef, anchorIndex)
        }

        /**
         * Called by the garbage collector, and it delegates to destroy so an undestroyed native
         * object is still released.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The atomic getAndSet makes destroy idempotent: only the call that flips the flag
            // from false to true calls nativeDestroy, even when explicit and finalizer calls race.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * JNI supplies these bodies, and their native symbols are derived from package, class and
         * function names, so these must stay in step with the native library.
         */
        private external fun native_dispose(nativeRef: Long)
        private external fun native_connect(nativeRef: Long,
                                            observer: HierarchyCollectionObserver<GroupsViewModel,ParcelableTuple1<UUID>>?)
        private external fun native_disconnect(nativeRef: Long)
        private external fun native_getSelection(nativeRef: Long): SelectionData<ParcelableTuple1<UUID>>
        private external fun native_selectAll(nativeRef: Long)
        private external fun native_resetSelection(nativeRef: Long)
        private external fun native_refresh(nativeRef: Long)
        private external fun native_setObserver(nativeRef: Long,
                                            observer: HierarchyCollectionObserver<GroupsViewModel,ParcelableTuple1<UUID>>?)
        private external fun native_changeRoot(nativeRef: Long, ident: ParcelableTuple1<UUID>?)
        private external fun native_mark(nativeRef: Long, pos: Long)
        private external fun native_select(nativeRef: Long, pos: Long, direction: DirectionType?)
        private external fun native_invertSelection(nativeRef: Long)
        private external fun native_expand(nativeRef: Long, pos: Long)
        private external fun native_collapse(nativeRef: Long, pos: Long)
        private external fun native_next(nativeRef: Long, anchorIndex: Long)
        private external fun native_prev(nativeRef: Long, anchorIndex: Long)
        /**
         * Frees the native object, reached only through destroy.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
