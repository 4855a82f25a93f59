/*
 * Wraps a native hierarchy collection of AvailablePricelistViewModel rows keyed by
 * ParcelableTuple1<UUID> behind the HierarchyCollection interface. CppProxy holds an opaque native
 * handle, and each operation asserts the proxy is not destroyed before passing the handle and its
 * arguments to a matching JNI external, so all collection state lives natively. The native object
 * is freed once, by an explicit destroy or by finalization.
 */
package ru.gardetra.sbis.catalog.pricelist.crud.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.catalog.generated.AvailablePricelistViewModel
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Kept through code shrinking so this class and its nested proxy keep the names the native side
 * uses to reach them.
 */
@Keep
@Suppress("KotlinJniMissingFunction", "ClassName", "REDUNDANT_PROJECTION", "PropertyName")
abstract class HierarchyCollectionOfAvailablePricelistViewModel: HierarchyCollection<AvailablePricelistViewModel, ParcelableTuple1<UUID>> {

    /**
     * Built around a native object that already exists; the proxy never creates one, it only
     * forwards to it and frees it.
     */
    class CppProxy: HierarchyCollectionOfAvailablePricelistViewModel {
       /**
        * Opaque native address, passed first to every external call and never changed after
        * construction.
        */
       private val nativeRef: Long

       /**
        * Set by the first destroy call, so the native object is not freed twice and the assertions
        * can spot use after release.
        */
       private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor (nativeRef: Long) {
            // A zero handle means there is no native object, so construction fails here instead of
            // passing zero to every later native call.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet is atomic, so of two destroy calls, from two threads or explicit plus
            // finalize, only the caller that sees false runs nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Frees the native object when the proxy is finalized, in case destroy was never called;
         * after an explicit destroy this does nothing.
         */
        protected fun finalize() {
            destroy()
        }
        override fun collapse(pos: Long) {
            // The same guard as in each method below; Kotlin's assert is checked only when the JVM
            // runs with assertions enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object"  }
            native_collapse(nativeRef, pos)
        }
        private external fun native_collapse(_nativeRef: Long, pos: Long)

        override fun connect(observer: HierarchyCollectionObserver<AvailablePricelistViewModel, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_connect(nativeRef, observer)
        }
        private external fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<AvailablePricelistViewModel, ParcelableTuple1<UUID>>?)

        override fun disconnect() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disconnect(nativeRef)
        }
        private external fun native_disconnect(_nativeRef: Long)

        /**
         * Forwards to the native dispose; unlike destroy it neither sets the destroyed flag nor
         * frees the handle.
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

        override fun select(pos: Long,
                            direction: DirectionType?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_select(nativeRef, pos, direction)
        }
        private external fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)

        override fun selectAll() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_selectAll(nativeRef)
        }
        private external fun native_selectAll(_nativeRef: Long)

        override fun setObserver(observer: HierarchyCollectionObserver<AvailablePricelistViewModel, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setObserver(nativeRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<AvailablePricelistViewModel, ParcelableTuple1<UUID>>?)

        /**
         * A null ident is forwarded as is, and native code decides which root that means.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changeRoot(nativeRef, ident)
        }
        private external fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple1<UUID>?)
    }
}
