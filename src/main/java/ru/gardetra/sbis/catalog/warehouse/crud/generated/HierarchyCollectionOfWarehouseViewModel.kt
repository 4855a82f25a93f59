/*
 * Exposes a native hierarchical collection of warehouse view models to Kotlin through CppProxy,
 * which holds a native handle and forwards every call to a matching external function. Callers
 * drive it by position (expand, collapse, mark, select), by anchor index (next, prev) and by
 * changing the root. An observer is attached with connect or setObserver. Only getSelection
 * returns data: a SelectionData of keys. A shared destroyed flag gates each call, and destroy or
 * the finalizer releases the handle once.
 */
package ru.gardetra.sbis.catalog.warehouse.crud.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfWarehouseViewModel :
    HierarchyCollection<WarehouseViewModel, ParcelableTuple1<UUID>> {

    /**
     * Wrapper around a native object referenced by [nativeRef].
     */
    class CppProxy(private var nativeRef: Long) : HierarchyCollectionOfWarehouseViewModel() {
        /**
         * This is set once by destroy and read by every forwarding method. It is atomic so that
         * the finalizer thread and user code cannot both release the handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle, so no method ever forwards a zero handle.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)

        // Releases the native object only once.
        fun destroy() {
            // Only the first caller sees false from getAndSet and calls nativeDestroy. For
            // example, destroy() then finalize() releases once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        /**
         * The JVM calls this on collection, releasing the native object if destroy was never
         * called.
         */
        fun finalize() {
            destroy()
        }

        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            // This guard throws AssertionError after destroy only when JVM assertions are enabled;
            // every method below repeats it. ident may be null and is passed unchanged.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, ident)
        }
        private external fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple1<UUID>?)

        /**
         * pos goes straight to native code, with no range check on this side.
         */
        override fun collapse(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(nativeRef, pos)
        }
        private external fun native_collapse(_nativeRef: Long, pos: Long)

        /**
         * observer may be null and is passed to native code unchanged.
         */
        override fun connect(observer: HierarchyCollectionObserver<WarehouseViewModel, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(nativeRef, observer)
        }
        private external fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<WarehouseViewModel, ParcelableTuple1<UUID>>?)

        override fun disconnect() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef)
        }
        private external fun native_disconnect(_nativeRef: Long)

        /**
         * This calls native dispose but leaves destroyed false, so later calls pass the guard and
         * destroy still calls nativeDestroy.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

        override fun expand(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(nativeRef, pos)
        }
        private external fun native_expand(_nativeRef: Long, pos: Long)

        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(nativeRef)
        }
        private external fun native_getSelection(_nativeRef: Long): SelectionData<ParcelableTuple1<UUID>>

        override fun invertSelection() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(nativeRef)
        }
        private external fun native_invertSelection(_nativeRef: Long)

        override fun mark(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(nativeRef, pos)
        }
        private external fun native_mark(_nativeRef: Long, pos: Long)

        /**
         * This returns nothing and takes only an anchor index, unlike CollectionStorage.next,
         * which returns a new collection.
         */
        override fun next(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef)
        }
        private external fun native_refresh(_nativeRef: Long)

        override fun resetSelection() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(nativeRef)
        }
        private external fun native_resetSelection(_nativeRef: Long)

        /**
         * pos and the nullable direction are passed to native select unchanged.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(nativeRef, pos, direction)
        }
        private external fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)

        override fun selectAll() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(nativeRef)
        }
        private external fun native_selectAll(_nativeRef: Long)

        /**
         * observer may be null and is forwarded as is.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<WarehouseViewModel, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<WarehouseViewModel, ParcelableTuple1<UUID>>?)
    }
}
