/*
 * Wraps a native hierarchy collection of MenuItem, keyed by ParcelableTuple1<String>, behind the
 * HierarchyCollection interface. CppProxy holds an opaque native handle and sends each interface
 * call to a private external function of the same name, with the handle first. An AtomicBoolean
 * shared by all methods records whether the handle has been released. Every forwarding method
 * asserts it is still false, and destroy() sets it once, so nativeDestroy runs at most once
 * whether it is called directly or from finalize().
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfMenuItem protected constructor() : HierarchyCollection<MenuItem, ParcelableTuple1<String>> {
    class CppProxy(private val nativeRef: Long) : HierarchyCollectionOfMenuItem() {
        /**
         * It is atomic because destroy() may be called from application code while finalize() runs
         * on the finalizer thread, and only the first of them may release the handle.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * A public no-argument finalize() overrides Object.finalize, so the garbage collector
         * calls it. It releases the native object if destroy() was never called and does nothing
         * otherwise.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun collapse(pos: Long) {
            // Kotlin assert is checked only when JVM assertions are enabled, so the rule rests on
            // callers: no method may be used after destroy(). The same holds for every method
            // below.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(nativeRef, pos)
        }

        /**
         * The observer reference, or null, goes to native code unchanged, and this proxy keeps no
         * reference to it.
         */
        override fun connect(observer: HierarchyCollectionObserver<MenuItem, ParcelableTuple1<String>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(nativeRef, observer)
        }

        override fun disconnect() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef)
        }

        /**
         * dispose() only forwards to native code and leaves destroyed false, so it does not
         * release the handle; destroy() or finalize() must still do that.
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        override fun expand(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(nativeRef, pos)
        }

        override fun getSelection(): SelectionData<ParcelableTuple1<String>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSelection(nativeRef)
        }

        override fun invertSelection() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_invertSelection(nativeRef)
        }

        override fun mark(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_mark(nativeRef, pos)
        }

        override fun next(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_next(nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_prev(nativeRef, anchorIndex)
        }

        override fun refresh() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_refresh(nativeRef)
        }

        override fun resetSelection() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_resetSelection(nativeRef)
        }

        override fun select(pos: Long, direction: DirectionType?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(nativeRef, pos, direction)
        }

        override fun selectAll() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(nativeRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<MenuItem, ParcelableTuple1<String>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }

        override fun changeRoot(ident: ParcelableTuple1<String>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, ident)
        }

        /**
         * getAndSet(true) returns the old value, so only the first caller sees false. Example:
         * destroy() followed by finalize() yields false and then true, so nativeDestroy runs once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple1<String>?)

        private external fun native_collapse(_nativeRef: Long, pos: Long)

        private external fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<MenuItem, ParcelableTuple1<String>>?)

        private external fun native_disconnect(_nativeRef: Long)

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_expand(_nativeRef: Long, pos: Long)

        private external fun native_getSelection(_nativeRef: Long): SelectionData<ParcelableTuple1<String>>

        private external fun native_invertSelection(_nativeRef: Long)

        private external fun native_mark(_nativeRef: Long, pos: Long)

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_resetSelection(_nativeRef: Long)

        private external fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)

        private external fun native_selectAll(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<MenuItem, ParcelableTuple1<String>>?)
    }
}
