/*
 * Connects the hierarchical collection interface, for MuViewModel items keyed by one-UUID tuples,
 * to an object that lives in native code. CppProxy keeps the native handle. Every method asserts
 * that the destroyed flag is unset, then forwards the handle and its arguments to the external
 * function with the matching name. Only getSelection returns a value; the other methods take
 * positions, anchor indexes, a root id, a direction or an observer, and return nothing. A shared
 * AtomicBoolean lets nativeDestroy run at most once, whether the call comes from destroy or
 * finalize.
 */
package ru.gardetra.sbis.catalog.mu.crud.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfMuViewModel : HierarchyCollection<MuViewModel, ParcelableTuple1<java.util.UUID>> {

    /**
     * Every call on this proxy goes to native code through the nativeRef that was fixed when the
     * proxy was created.
     */
    class CppProxy(
        private val nativeRef: Long
    ) : HierarchyCollectionOfMuViewModel() {
        /**
         * The flag starts false, and only destroy sets it, to true. Every forwarding method reads
         * it in its assertion.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle throws here, so a live proxy never passes 0L to an external function.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * This runs on garbage collection and delegates to destroy, so destroying by hand first
         * makes it a no-op.
         */
        fun finalize() {
            destroy()
        }


        fun destroy() {
            // Only the caller that flips the flag from false to true runs nativeDestroy. Example:
            // destroy() followed by finalize() calls nativeDestroy once.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        public override fun changeRoot(ident: ParcelableTuple1<java.util.UUID>?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(this.nativeRef, ident)
        }

        /**
         * pos is a Long, and the Kotlin side does not check its range; any value, negative or past
         * the end, reaches native_collapse as given. The same holds for expand, mark and select.
         */
        public override fun collapse(pos: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(this.nativeRef, pos)
        }

        /**
         * A null observer is passed to native_connect as null, with no check on this side.
         * setObserver handles its argument the same way.
         */
        public override fun connect(observer: HierarchyCollectionObserver<MuViewModel, ParcelableTuple1<java.util.UUID>>?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_connect(this.nativeRef, observer)
        }

        public override fun disconnect() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(this.nativeRef)
        }

        /**
         * This forwards to native_dispose without setting the destroyed flag, so the proxy stays
         * usable to the assertions and destroy still calls nativeDestroy later.
         */
        public override fun dispose() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        public override fun expand(pos: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_expand(this.nativeRef, pos)
        }

        public override fun getSelection(): SelectionData<ParcelableTuple1<java.util.UUID>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(this.nativeRef)
        }

        public override fun invertSelection() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(this.nativeRef)
        }

        public override fun mark(pos: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_mark(this.nativeRef, pos)
        }

        /**
         * next and prev each forward a single anchorIndex. The external next and prev functions
         * share base names with the Kotlin methods but are distinct members.
         */
        public override fun next(anchorIndex: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, anchorIndex)
        }

        public override fun prev(anchorIndex: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, anchorIndex)
        }

        public override fun refresh() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef)
        }

        public override fun resetSelection() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(this.nativeRef)
        }

        /**
         * direction may be null; native_select receives it as given, together with pos.
         */
        public override fun select(pos: Long, direction: DirectionType?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_select(this.nativeRef, pos, direction)
        }

        public override fun selectAll() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(this.nativeRef)
        }

        public override fun setObserver(observer: HierarchyCollectionObserver<MuViewModel, ParcelableTuple1<java.util.UUID>>?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, observer)
        }

        /**
         * These bindings are resolved by class and method name, so renaming any of them or the
         * enclosing class breaks the link at call time.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple1<java.util.UUID>?)

        private external fun native_collapse(_nativeRef: Long, pos: Long)

        private external fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<MuViewModel, ParcelableTuple1<java.util.UUID>>?)

        private external fun native_disconnect(_nativeRef: Long)

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_expand(_nativeRef: Long, pos: Long)

        private external fun native_getSelection(_nativeRef: Long): SelectionData<ParcelableTuple1<java.util.UUID>>

        private external fun native_invertSelection(_nativeRef: Long)

        private external fun native_mark(_nativeRef: Long, pos: Long)

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_resetSelection(_nativeRef: Long)

        private external fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)

        private external fun native_selectAll(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<MuViewModel, ParcelableTuple1<java.util.UUID>>?)
    }
}
