/*
 * Binds the generic HierarchyCollection interface to EmotionAuthorsViewModel items keyed by a
 * (UUID, String) tuple and backs it with a native object. The nested CppProxy is the concrete
 * subclass: it holds a Long handle to that object, and every interface method passes the handle
 * and its own arguments to a matching external function, returning whatever that function returns.
 * The destroyed flag coordinates release, so the handle reaches nativeDestroy at most once,
 * whether destroy is called directly or from finalize.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class HierarchyCollectionOfEmotionAuthorsViewModel : ru.gardetra.sbis.service.generated.HierarchyCollection<ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>> {
    /**
     * The handle is taken as given from the caller; this class never creates it, only stores it
     * and passes it along on each call.
     */
    class CppProxy(
            private var nativeRef: Long
    ) : HierarchyCollectionOfEmotionAuthorsViewModel() {

        /**
         * Starts false and is flipped to true exactly once; getAndSet reads and sets it in one
         * atomic step, so two threads calling destroy together still release the handle a single
         * time.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw java.lang.RuntimeException("nativeRef is zero")
        }

        /**Деструктор */
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Repeated calls do nothing after the first: an explicit destroy followed later by
         * finalize gets false then true from getAndSet, so nativeDestroy runs only for the first
         * call.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Invoked by the garbage collector when the proxy is finalized, so a proxy dropped without
         * an explicit destroy still releases its native object, though at a time the program
         * cannot predict.
         */
        fun finalize() {
            destroy()
        }

        /**
         * The observer, which may be null, is handed to native code unchanged; any meaning of null
         * is decided on the native side.
         */
        override fun connect(observer: ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>>?) {
                destroyed.get()
                native_connect(this.nativeRef,observer)
        }
        private external fun native_connect(_nativeRef: Long, observer: ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>>?)

        override fun disconnect() {
                destroyed.get()
                native_disconnect(this.nativeRef)
        }
        private external fun native_disconnect(_nativeRef: Long)

        override fun dispose() {
                destroyed.get()
                native_dispose(this.nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

        /**
         * The only forwarding method here that returns a value: the SelectionData from
         * native_getSelection, whose keys use the same (UUID, String) tuple type as the
         * collection.
         */
        override fun getSelection(): ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>> {
                destroyed.get()
                return native_getSelection(this.nativeRef)
        }
        private external fun native_getSelection(_nativeRef: Long): ru.gardetra.sbis.service.generated.SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>>

        override fun invertSelection() {
                destroyed.get()
                native_invertSelection(this.nativeRef)
        }
        private external fun native_invertSelection(_nativeRef: Long)

        override fun refresh() {
                destroyed.get()
                native_refresh(this.nativeRef)
        }
        private external fun native_refresh(_nativeRef: Long)

        override fun resetSelection() {
                destroyed.get()
                native_resetSelection(this.nativeRef)
        }
        private external fun native_resetSelection(_nativeRef: Long)

        /**
         * pos and a possibly null direction are forwarded as given; no range check on pos is done
         * on this side.
         */
        override fun select(pos: Long, direction: ru.gardetra.sbis.service.generated.DirectionType?) {
                destroyed.get()
                native_select(this.nativeRef,pos,direction)
        }
        private external fun native_select(_nativeRef: Long, pos: Long, direction: ru.gardetra.sbis.service.generated.DirectionType?)

        override fun selectAll() {
                destroyed.get()
                native_selectAll(this.nativeRef)
        }
        private external fun native_selectAll(_nativeRef: Long)

        override fun setObserver(observer: ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>>?) {
                destroyed.get()
                native_setObserver(this.nativeRef,observer)
        }
        private external fun native_setObserver(_nativeRef: Long, observer: ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>>?)

        /**
         * ident may be null and uses the same (UUID, String) key type as the selection data.
         */
        override fun changeRoot(ident: ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>?) {
                destroyed.get()
                native_changeRoot(this.nativeRef,ident)
        }
        private external fun native_changeRoot(_nativeRef: Long, ident: ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>?)

        override fun collapse(pos: Long) {
                destroyed.get()
                native_collapse(this.nativeRef,pos)
        }
        private external fun native_collapse(_nativeRef: Long, pos: Long)

        override fun expand(pos: Long) {
                destroyed.get()
                native_expand(this.nativeRef,pos)
        }
        private external fun native_expand(_nativeRef: Long, pos: Long)

        override fun mark(pos: Long) {
                destroyed.get()
                native_mark(this.nativeRef,pos)
        }
        private external fun native_mark(_nativeRef: Long, pos: Long)

        /**
         * prev and next take an anchor index rather than a position and forward it unchanged.
         */
        override fun prev(anchorIndex: Long) {
                destroyed.get()
                native_prev(this.nativeRef,anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        override fun next(anchorIndex: Long) {
                destroyed.get()
                native_next(this.nativeRef,anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, anchorIndex: Long)
    }
}
