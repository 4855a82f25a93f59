/*
 * Puts a native hierarchy collection of cart item view models, keyed by one-UUID tuples, behind
 * the HierarchyCollection interface. CppProxy keeps the native handle and an atomic destroyed
 * flag. Every interface method asserts the flag is clear and forwards the handle with its
 * arguments to a matching external function, and only getSelection returns a value. Positions and
 * anchors cross as Long, while observers and root ids cross as nullable references, and this class
 * keeps none of that state itself. The handle is released once, through destroy or the finalizer.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfCartItemViewModel : HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {

    /**
     * Takes over a handle supplied by the caller and is responsible for releasing it exactly once.
     */
    class CppProxy(nativeRef: Long) : HierarchyCollectionOfCartItemViewModel() {

        /**
         * Opaque native pointer sent as the first argument of every external call and never
         * reassigned here.
         */
        private var nativeRef = nativeRef

        /**
         * Guards the single release of the handle; atomic so that destroy and the finalizer cannot
         * race into a double free.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * A null root id is accepted and forwarded unchanged.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(this.nativeRef, ident)
        }

        /**
         * pos is forwarded as given; this side does no range check.
         */
        override fun collapse(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(this.nativeRef, pos)
        }

        /**
         * connect and setObserver both forward a nullable observer reference without storing it,
         * so this class does not keep the observer reachable.
         */
        override fun connect(observer: HierarchyCollectionObserver<CartItemViewModel, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(this.nativeRef, observer)
        }

        /**
         * Only the first call flips the flag from false to true and frees the native object;
         * repeated calls are no-ops.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Neither disconnect nor dispose sets the destroyed flag, so neither releases the handle.
         */
        override fun disconnect() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(this.nativeRef)
        }

        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        override fun expand(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(this.nativeRef, pos)
        }

        /**
         * Releases the handle at collection time when destroy was not called earlier.
         */
        fun finalize() {
            destroy()
        }

        /**
         * The only method here that returns data; the SelectionData comes straight from
         * native_getSelection.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(this.nativeRef)
        }

        override fun invertSelection() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(this.nativeRef)
        }

        override fun mark(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(this.nativeRef, pos)
        }

        external private fun nativeDestroy(nativeRef: Long)

        /**
         * anchorIndex is passed through as a Long with no checks, as in prev.
         */
        override fun next(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(this.nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(this.nativeRef, anchorIndex)
        }

        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(this.nativeRef)
        }

        override fun resetSelection() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(this.nativeRef)
        }

        /**
         * direction may be null and is forwarded as such along with pos.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(this.nativeRef, pos, direction)
        }

        override fun selectAll() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(this.nativeRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<CartItemViewModel, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(this.nativeRef, observer)
        }

        /**
         * External JNI entry points, each taking the handle as _nativeRef followed by the
         * interface method's own arguments.
         */
        external private fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple1<UUID>?)

        external private fun native_collapse(_nativeRef: Long, pos: Long)

        external private fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<CartItemViewModel, ParcelableTuple1<UUID>>?)

        external private fun native_disconnect(_nativeRef: Long)

        external private fun native_dispose(_nativeRef: Long)

        external private fun native_expand(_nativeRef: Long, pos: Long)

        external private fun native_getSelection(_nativeRef: Long): SelectionData<ParcelableTuple1<UUID>>

        external private fun native_invertSelection(_nativeRef: Long)

        external private fun native_mark(_nativeRef: Long, pos: Long)

        external private fun native_next(_nativeRef: Long, anchorIndex: Long)

        external private fun native_prev(_nativeRef: Long, anchorIndex: Long)

        external private fun native_refresh(_nativeRef: Long)

        external private fun native_resetSelection(_nativeRef: Long)

        external private fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)

        external private fun native_selectAll(_nativeRef: Long)

        external private fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<CartItemViewModel, ParcelableTuple1<UUID>>?)
    }

}
