/*
 * Declares an abstract hierarchy collection of Message items whose identifiers are pairs of UUID
 * and Boolean, together with a proxy that implements it by forwarding to native functions through
 * a held handle. Each public method of the proxy first asserts that the object has not been
 * destroyed, then passes nativeRef and its own arguments unchanged to the matching external
 * function, returning that function's result where it has one. The only state the proxy keeps is
 * the handle and a destroyed flag. Its destroy method releases the handle, and finalize calls
 * destroy so that the handle is also released on garbage collection.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfMessage : HierarchyCollection<Message, ParcelableTuple2<UUID,Boolean>> {

    /**
     * Owns the native handle nativeRef from construction until destroy releases it; no method here
     * changes the handle.
     */
    class CppProxy(private val nativeRef: Long) : HierarchyCollectionOfMessage() {
        /**
         * Becomes true exactly once, in destroy, and every forwarding method reads it; it is
         * atomic so that concurrent calls to destroy and finalize see a single transition.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun native_collapse(nativeRef: Long, pos: Long)
        override fun collapse(pos: Long) {
            // Kotlin's assert is evaluated only when JVM assertions are enabled, so this guard
            // acts as a debug-time check and the same holds for every method below.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(nativeRef, pos)
        }

        private external fun native_connect(nativeRef: Long, observer: HierarchyCollectionObserver<Message, ParcelableTuple2<UUID,Boolean>>?)
        /**
         * The observer may be null and is handed to native code as is; setObserver below takes the
         * same type and forwards it in the same way.
         */
        override fun connect(observer: HierarchyCollectionObserver<Message, ParcelableTuple2<UUID,Boolean>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(nativeRef, observer)
        }

        private external fun native_disconnect(nativeRef: Long)
        override fun disconnect() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef)
        }

        private external fun native_dispose(nativeRef: Long)
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        private external fun native_expand(nativeRef: Long, pos: Long)
        override fun expand(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(nativeRef, pos)
        }

        private external fun native_getSelection(nativeRef: Long): SelectionData<ParcelableTuple2<UUID,Boolean>>
        /**
         * The returned selection object is whatever the native function produces; this method
         * neither copies nor checks it.
         */
        override fun getSelection(): SelectionData<ParcelableTuple2<UUID,Boolean>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(nativeRef)
        }

        private external fun native_invertSelection(nativeRef: Long)
        override fun invertSelection() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(nativeRef)
        }

        private external fun native_mark(nativeRef: Long, pos: Long)
        override fun mark(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(nativeRef, pos)
        }

        private external fun native_next(nativeRef: Long, anchorIndex: Long)
        /**
         * The anchor index is forwarded untouched; prev below does the same with its anchor index.
         */
        override fun next(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, anchorIndex)
        }

        private external fun native_prev(nativeRef: Long, anchorIndex: Long)
        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, anchorIndex)
        }

        private external fun native_refresh(nativeRef: Long)
        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef)
        }

        private external fun native_resetSelection(nativeRef: Long)
        override fun resetSelection() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(nativeRef)
        }

        private external fun native_select(nativeRef: Long, pos: Long, direction: DirectionType?)
        /**
         * The direction is nullable and is passed through unchanged, so any handling of null
         * happens on the native side.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(nativeRef, pos, direction)
        }

        private external fun native_selectAll(nativeRef: Long)
        override fun selectAll() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(nativeRef)
        }

        private external fun native_setObserver(nativeRef: Long, observer: HierarchyCollectionObserver<Message, ParcelableTuple2<UUID,Boolean>>?)
        override fun setObserver(observer: HierarchyCollectionObserver<Message, ParcelableTuple2<UUID,Boolean>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }

        private external fun native_changeRoot(nativeRef: Long, ident: ParcelableTuple2<UUID,Boolean>?)
        /**
         * A null ident is allowed and is passed to the native function unchanged.
         */
        override fun changeRoot(ident: ParcelableTuple2<UUID,Boolean>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, ident)
        }

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * getAndSet returns the previous flag, so only the first caller sees false and frees the
         * handle, and any later call from destroy or finalize does nothing.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Runs when the garbage collector finalizes the proxy, and it frees the handle unless
         * destroy has already done so.
         */
        fun finalize() {
            destroy()
        }
    }
}
