/*
 * Connects the HierarchyCollection interface for FoldersViewModel items, keyed by
 * ParcelableTuple1<UUID>, to a native object. CppProxy keeps the native handle and turns every
 * interface method into a call to an external function of the same shape, with the handle as the
 * first argument and the other arguments passed through unchanged. Releasing the native object
 * goes only through destroy, which finalize also calls and which guards itself with an atomic
 * flag. dispose is just another forwarded call.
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
abstract class HierarchyCollectionOfFoldersViewModel :
    HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>> {

    /**
     * Wraps the native handle, which is the only state besides the destroyed flag.
     */
    class CppProxy(
        private var nativeRef: Long) : HierarchyCollectionOfFoldersViewModel() {

        // Every call reads the destroyed flag before going to native code.
        private val destroyed = AtomicBoolean(false)
        /**
         * A zero handle is refused here with a RuntimeException, so every later native call
         * receives a nonzero handle.
         */
        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Calls native_dispose without touching the destroyed flag, so it is separate from destroy
         * and nativeDestroy.
         */
        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }
        override fun connect(observer: HierarchyCollectionObserver<FoldersViewModel, ParcelableTuple1<UUID>>?) {
            destroyed.get()
            native_connect(nativeRef, observer)
        }
        override fun disconnect() {
            destroyed.get()
            native_disconnect(nativeRef)
        }
        /**
         * The ident argument may be null and goes to native_changeRoot as it is.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            destroyed.get()
            native_changeRoot(nativeRef, ident)
        }
        override fun refresh() {
            destroyed.get()
            native_refresh(nativeRef)
        }
        override fun setObserver(observer: HierarchyCollectionObserver<FoldersViewModel, ParcelableTuple1<UUID>>?) {
            destroyed.get()
            native_setObserver(nativeRef, observer)
        }
        /**
         * Hands back the SelectionData object produced on the native side as it is.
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
         * Runs on garbage collection, and through destroy it frees the native object unless an
         * explicit destroy already did.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Example: if destroy runs once explicitly and again from finalize, getAndSet returns
            // false the first time, so nativeDestroy runs. The second time it returns true, so
            // nothing is freed twice.
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * These bodies live in native code via JNI, and the binding depends on the exact package,
         * class and function names.
         */
        private external fun native_dispose(nativeRef: Long)
        private external fun native_connect(nativeRef: Long,
                                            observer: HierarchyCollectionObserver<FoldersViewModel,ParcelableTuple1<UUID>>?)
        private external fun native_disconnect(nativeRef: Long)
        private external fun native_getSelection(nativeRef: Long): SelectionData<ParcelableTuple1<UUID>>
        private external fun native_selectAll(nativeRef: Long)
        private external fun native_resetSelection(nativeRef: Long)
        private external fun native_refresh(nativeRef: Long)
        private external fun native_setObserver(nativeRef: Long,
                                            observer: HierarchyCollectionObserver<FoldersViewModel,ParcelableTuple1<UUID>>?)
        private external fun native_changeRoot(nativeRef: Long, ident: ParcelableTuple1<UUID>?)
        private external fun native_mark(nativeRef: Long, pos: Long)
        private external fun native_select(nativeRef: Long, pos: Long, direction: DirectionType?)
        private external fun native_invertSelection(nativeRef: Long)
        private external fun native_expand(nativeRef: Long, pos: Long)
        private external fun native_collapse(nativeRef: Long, pos: Long)
        private external fun native_next(nativeRef: Long, anchorIndex: Long)
        private external fun native_prev(nativeRef: Long, anchorIndex: Long)
        /**
         * Frees the native object, and only destroy calls it, once at most.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
