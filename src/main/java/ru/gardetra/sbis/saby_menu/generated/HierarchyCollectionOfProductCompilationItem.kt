/*
 * Wraps a native hierarchy collection of ProductCompilationItem, whose identifiers are
 * ParcelableTuple1<Long>, behind the HierarchyCollection interface. It follows the same proxy
 * pattern as the MenuItem collection, differing only in type arguments. CppProxy pairs a native
 * handle with a release flag. Public calls check the flag and then pass the handle and their
 * arguments to native code. Releasing the handle goes through destroy(), which finalize() also
 * reaches, and the flag keeps that release to a single native call.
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
abstract class HierarchyCollectionOfProductCompilationItem protected constructor() : HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> {
    class CppProxy(private val nativeRef: Long) : HierarchyCollectionOfProductCompilationItem() {
        /**
         * Starts false and becomes true only inside destroy(), and never goes back. Every other
         * method reads it.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The JVM treats this public void finalize() as the Object.finalize override and calls it
         * before reclaiming the proxy, so the native object is released even when no one calls
         * destroy().
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun collapse(pos: Long) {
            // Effective only with JVM assertions enabled. Without them this line does nothing and
            // the call proceeds, so callers must stop using the proxy once destroy() has run.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_collapse(nativeRef, pos)
        }

        /**
         * Both connect() and setObserver() forward a nullable observer unchanged and store nothing
         * on the Kotlin side.
         */
        override fun connect(observer: HierarchyCollectionObserver<ProductCompilationItem, ParcelableTuple1<Long>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(nativeRef, observer)
        }

        override fun disconnect() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef)
        }

        /**
         * Does not touch destroyed. After dispose() the other methods still pass their assertion,
         * and the handle stays held until destroy().
         */
        override fun dispose() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef)
        }

        override fun expand(pos: Long) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_expand(nativeRef, pos)
        }

        /**
         * The SelectionData object is built on the native side, and its key type
         * ParcelableTuple1<Long> matches this collection's identifier type.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<Long>> {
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

        override fun setObserver(observer: HierarchyCollectionObserver<ProductCompilationItem, ParcelableTuple1<Long>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }

        override fun changeRoot(ident: ParcelableTuple1<Long>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, ident)
        }

        /**
         * getAndSet is a single atomic step. If destroy() runs twice, or races with finalize(),
         * the first call reads false and releases the handle, and the second reads true and skips
         * it.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Each native function receives the handle as _nativeRef ahead of the arguments of the
         * public method it serves.
         */
        private external fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple1<Long>?)

        private external fun native_collapse(_nativeRef: Long, pos: Long)

        private external fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<ProductCompilationItem, ParcelableTuple1<Long>>?)

        private external fun native_disconnect(_nativeRef: Long)

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_expand(_nativeRef: Long, pos: Long)

        private external fun native_getSelection(_nativeRef: Long): SelectionData<ParcelableTuple1<Long>>

        private external fun native_invertSelection(_nativeRef: Long)

        private external fun native_mark(_nativeRef: Long, pos: Long)

        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_resetSelection(_nativeRef: Long)

        private external fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)

        private external fun native_selectAll(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<ProductCompilationItem, ParcelableTuple1<Long>>?)
    }
}
