/*
 * Binds a native hierarchical collection of MenuCompositionListItem, keyed by
 * ParcelableTuple1<UUID>, to the HierarchyCollection interface. CppProxy forwards each call to an
 * external JNI function together with its stored native handle. These calls cover expand and
 * collapse, selection, marking, next and prev around an anchor index, refresh, observer wiring and
 * root changes. The handle lifecycle is the same as in Frame: a non-zero handle is required at
 * construction, and destroy releases it once, with finalize as a fallback.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/*
 * Типизированная иерархическая коллекция объектов
 */
@Keep
abstract class HierarchyCollectionOfMenuCompositionListItem: HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> {

    /**
     * Every override passes nativeRef first and its own arguments unchanged; apart from the
     * destroyed flag, no state lives on the Kotlin side.
     */
    class CppProxy(private var nativeRef: Long) : HierarchyCollectionOfMenuCompositionListItem() {
        private val destroyed = AtomicBoolean(false)

        /**
         * Constructing with a zero handle throws, so each proxy has a native object behind it.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Only the first call flips the flag from false and frees the native side; repeated or
         * concurrent calls return without effect.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the native collection on garbage collection when no caller invoked destroy.
         */
        fun finalize() {
            this.destroy()
        }

        /**
         * Positions are Long values passed to native code as given; no bounds check is made here.
         */
        override fun collapse(pos: Long) {
            destroyed.get()
            this.native_collapse(this.nativeRef, pos)
        }
        private external fun native_collapse(_nativeRef: Long, pos: Long)

        /**
         * A null observer is accepted and forwarded; setObserver takes the same observer type
         * through a separate native entry.
         */
        override fun connect(observer: HierarchyCollectionObserver<MenuCompositionListItem, ParcelableTuple1<UUID>>?) {
            destroyed.get()
            this.native_connect(this.nativeRef, observer)
        }
        private external fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<MenuCompositionListItem, ParcelableTuple1<UUID>>?)

        override fun disconnect() {
            destroyed.get()
            this.native_disconnect(this.nativeRef)
        }
        private external fun native_disconnect(_nativeRef: Long)

        /**
         * Forwarded to the native collection without touching destroyed; only destroy calls
         * nativeDestroy and frees the handle.
         */
        override fun dispose() {
            destroyed.get()
            this.native_dispose(this.nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

        override fun expand(pos: Long) {
            destroyed.get()
            this.native_expand(this.nativeRef, pos)
        }
        private external fun native_expand(_nativeRef: Long, pos: Long)

        /**
         * Returns the selection as SelectionData keyed by the same UUID tuple used for idents.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            destroyed.get()
            return this.native_getSelection(this.nativeRef)
        }
        private external fun native_getSelection(_nativeRef: Long): SelectionData<ParcelableTuple1<UUID>>

        override fun invertSelection() {
            destroyed.get()
            this.native_invertSelection(this.nativeRef)
        }
        private external fun native_invertSelection(_nativeRef: Long)

        override fun mark(pos: Long) {
            destroyed.get()
            this.native_mark(this.nativeRef, pos)
        }
        private external fun native_mark(_nativeRef: Long, pos: Long)

        override fun next(anchorIndex: Long) {
            destroyed.get()
            this.native_next(this.nativeRef, anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        override fun prev(anchorIndex: Long) {
            destroyed.get()
            this.native_prev(this.nativeRef, anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        override fun refresh() {
            destroyed.get()
            this.native_refresh(this.nativeRef)
        }
        private external fun native_refresh(_nativeRef: Long)

        override fun resetSelection() {
            destroyed.get()
            this.native_resetSelection(this.nativeRef)
        }
        private external fun native_resetSelection(_nativeRef: Long)

        /**
         * direction is nullable and is handed on as is, alongside pos.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            destroyed.get()
            this.native_select(this.nativeRef, pos, direction)
        }
        private external fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)

        override fun selectAll() {
            destroyed.get()
            this.native_selectAll(this.nativeRef)
        }
        private external fun native_selectAll(_nativeRef: Long)

        override fun setObserver(observer: HierarchyCollectionObserver<MenuCompositionListItem, ParcelableTuple1<UUID>>?) {
            destroyed.get()
            this.native_setObserver(this.nativeRef, observer)
        }
        private external fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<MenuCompositionListItem, ParcelableTuple1<UUID>>?)

        /**
         * ident may be null; it uses the same ParcelableTuple1<UUID> key type as the selection.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            destroyed.get()
            this.native_changeRoot(this.nativeRef, ident)
        }
        private external fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple1<UUID>?)
        /**
         * Reached only from destroy, behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
