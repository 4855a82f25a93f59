/*
 * Presents a native object as a HierarchyCollection of HClientListViewModel items whose keys are
 * ParcelableTuple2<UUID, UUID>. CppProxy carries the native handle and passes each method straight
 * through to an external counterpart, putting the handle first and the caller's arguments after
 * it. destroy, also triggered by finalize, releases the native object and uses an atomic flag so
 * the release happens once. dispose is forwarded to native code like the other methods and does
 * not set that flag.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfHClientListViewModel :
    HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {

    /**
     * Keeps the native handle for the proxy's whole life and supplies it to every external call.
     */
    class CppProxy(
        private var nativeRef: Long) : HierarchyCollectionOfHClientListViewModel() {

        // Every call reads the destroyed flag before going to native code.
        private val destroyed = AtomicBoolean(false)
        /**
         * Refuses a zero handle with a RuntimeException before any native call can be made.
         */
        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Relays to native_dispose only, and because the destroyed flag is not set, destroy
         * remains able to run nativeDestroy.
         */
        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }
        override fun connect(observer: HierarchyCollectionObserver<HClientListViewModel, ParcelableTuple2<UUID, UUID>>?) {
            destroyed.get()
            native_connect(nativeRef, observer)
        }
        override fun disconnect() {
            destroyed.get()
            native_disconnect(nativeRef)
        }
        override fun changeRoot(ident: ParcelableTuple2<UUID, UUID>?) {
            destroyed.get()
            native_changeRoot(nativeRef, ident)
        }
        override fun refresh() {
            destroyed.get()
            native_refresh(nativeRef)
        }
        override fun setObserver(observer: HierarchyCollectionObserver<HClientListViewModel, ParcelableTuple2<UUID, UUID>>?) {
            destroyed.get()
            native_setObserver(nativeRef, observer)
        }
        /**
         * Passes back the SelectionData that native_getSelection returns, without change.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<UUID, UUID>  > {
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
        /**
         * A null direction is allowed and reaches native_select unchecked.
         */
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
         * Ensures that garbage collection frees the native object if nobody called destroy first.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Example: two threads call destroy together. getAndSet lets exactly one of them read
            // false and call nativeDestroy, and the other reads true and returns.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Implemented natively through JNI, with symbol names built from package, class and
         * function names, so any rename must be matched in native code.
         */
        private external fun native_dispose(nativeRef: Long)
        private external fun native_connect(nativeRef: Long,
                                            observer: HierarchyCollectionObserver<HClientListViewModel,ParcelableTuple2<UUID, UUID>>?)
        private external fun native_disconnect(nativeRef: Long)
        private external fun native_getSelection(nativeRef: Long): SelectionData<ParcelableTuple2<UUID, UUID>  >
        private external fun native_selectAll(nativeRef: Long)
        private external fun native_resetSelection(nativeRef: Long)
        private external fun native_refresh(nativeRef: Long)
        private external fun native_setObserver(nativeRef: Long,
                                            observer: HierarchyCollectionObserver<HClientListViewModel,ParcelableTuple2<UUID, UUID>>?)
        private external fun native_changeRoot(nativeRef: Long, ident: ParcelableTuple2<UUID, UUID>?)
        private external fun native_mark(nativeRef: Long, pos: Long)
        private external fun native_select(nativeRef: Long, pos: Long, direction: DirectionType?)
        private external fun native_invertSelection(nativeRef: Long)
        private external fun native_expand(nativeRef: Long, pos: Long)
        private external fun native_collapse(nativeRef: Long, pos: Long)
        private external fun native_next(nativeRef: Long, anchorIndex: Long)
        private external fun native_prev(nativeRef: Long, anchorIndex: Long)
        /**
         * Frees the native object, and only destroy calls it, at most once.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
