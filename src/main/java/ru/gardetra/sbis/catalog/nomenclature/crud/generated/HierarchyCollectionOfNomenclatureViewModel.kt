/*
 * Presents a natively held tree of NomenclatureViewModel rows, keyed by a one-UUID tuple, as a
 * HierarchyCollection. The abstract class only binds the type arguments. CppProxy carries the
 * native handle and turns each interface call into the matching external call with the handle
 * prepended, so all tree, paging and selection state lives on the native side. Apart from
 * getSelection, the calls return nothing. The handle is checked nonzero when built and freed
 * exactly once, through destroy or finalize.
 */
package ru.gardetra.sbis.catalog.nomenclature.crud.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfNomenclatureViewModel : HierarchyCollection<NomenclatureViewModel, ParcelableTuple1<UUID>> {

    class CppProxy(private val nativeRef: Long) : HierarchyCollectionOfNomenclatureViewModel() {

        /**
         * Flips to true only in destroy; the asserts read it, and they fire only when JVM
         * assertions are enabled.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            assert(!destroyed.get())
            native_changeRoot(this.nativeRef, ident)
        }

        override fun collapse(pos: Long) {
            assert(!destroyed.get())
            native_collapse(this.nativeRef, pos)
        }

        override fun connect(`observer`: HierarchyCollectionObserver<NomenclatureViewModel, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get())
            native_connect(this.nativeRef, `observer`)
        }

        override fun disconnect() {
            assert(!destroyed.get())
            native_disconnect(this.nativeRef)
        }

        /**
         * dispose calls native_dispose but leaves destroyed false, so methods still pass their
         * assertions and destroy still frees the handle afterwards.
         */
        override fun dispose() {
            assert(!destroyed.get())
            native_dispose(this.nativeRef)
        }

        override fun expand(pos: Long) {
            assert(!destroyed.get())
            native_expand(this.nativeRef, pos)
        }

        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_getSelection(this.nativeRef)
        }

        override fun invertSelection() {
            assert(!destroyed.get())
            native_invertSelection(this.nativeRef)
        }

        override fun mark(pos: Long) {
            assert(!destroyed.get())
            native_mark(this.nativeRef, pos)
        }

        /**
         * anchorIndex goes to native code unchanged in both next and prev; neither returns a
         * value, so their results show only in native state.
         */
        override fun next(`anchorIndex`: Long) {
            assert(!destroyed.get())
            native_next(this.nativeRef, `anchorIndex`)
        }

        override fun prev(`anchorIndex`: Long) {
            assert(!destroyed.get())
            native_prev(this.nativeRef, `anchorIndex`)
        }

        override fun refresh() {
            assert(!destroyed.get())
            native_refresh(this.nativeRef)
        }

        override fun resetSelection() {
            assert(!destroyed.get())
            native_resetSelection(this.nativeRef)
        }

        /**
         * select forwards pos together with a nullable direction; null is not replaced by a
         * default here.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            assert(!destroyed.get())
            native_select(this.nativeRef, pos, direction)
        }

        /**
         * selectAll, resetSelection and invertSelection take no arguments and return nothing; only
         * getSelection hands SelectionData back to Kotlin.
         */
        override fun selectAll() {
            assert(!destroyed.get())
            native_selectAll(this.nativeRef)
        }

        override fun setObserver(`observer`: HierarchyCollectionObserver<NomenclatureViewModel, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get())
            native_setObserver(this.nativeRef, `observer`)
        }


        /**
         * For example, destroy followed by finalize: the first getAndSet returns false and frees
         * the handle, and the second returns true and skips nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }


        /**
         * Each external function takes the handle as its first parameter and must match a native
         * implementation bound by name and signature.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_changeRoot(_nativeRef: Long, `ident`: ParcelableTuple1<UUID>?)

        private external fun native_collapse(_nativeRef: Long, `pos`: Long)

        private external fun native_connect(_nativeRef: Long, `observer`: HierarchyCollectionObserver<NomenclatureViewModel, ParcelableTuple1<UUID>>?)

        private external fun native_disconnect(_nativeRef: Long)

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_expand(_nativeRef: Long, `pos`: Long)

        private external fun native_getSelection(_nativeRef: Long): SelectionData<ParcelableTuple1<UUID>>

        private external fun native_invertSelection(_nativeRef: Long)

        private external fun native_mark(_nativeRef: Long, `pos`: Long)

        private external fun native_next(_nativeRef: Long, `anchorIndex`: Long)

        private external fun native_prev(_nativeRef: Long, `anchorIndex`: Long)

        private external fun native_refresh(_nativeRef: Long)

        private external fun native_resetSelection(_nativeRef: Long)

        private external fun native_select(_nativeRef: Long, `pos`: Long, `direction`: DirectionType?)

        private external fun native_selectAll(_nativeRef: Long)

        private external fun native_setObserver(_nativeRef: Long, `observer`: HierarchyCollectionObserver<NomenclatureViewModel, ParcelableTuple1<UUID>>?)
    }
}
