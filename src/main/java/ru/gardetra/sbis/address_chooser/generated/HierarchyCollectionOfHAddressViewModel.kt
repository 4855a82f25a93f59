/*
 * Exposes a native hierarchy collection of address view models through the nested CppProxy. Each
 * overridden method passes the stored nativeRef and its own arguments to a matching external
 * native_ function and returns that result unchanged. Navigation, selection and observer calls
 * therefore all act on state kept on the native side. The only state in Kotlin is the destroyed
 * flag, which lets nativeDestroy run at most once.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
@Suppress("KDocMissingDocumentation", "WeakerAccess", "FunctionName", "RedundantVisibilityModifier")
public abstract class HierarchyCollectionOfHAddressViewModel :
    HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {

    public class CppProxy: HierarchyCollectionOfHAddressViewModel {
        /**
         * Opaque handle to the native collection. Every forwarded call and nativeDestroy receive
         * it unchanged.
         */
        private val nativeRef: Long
        /**
         * Flips to true on the first destroy() call and never flips back.
         */
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            if(java.lang.Long.valueOf(nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        /**
         * Safe to call more than once: getAndSet(true) returns false only on the first call, so
         * nativeDestroy runs once and later calls do nothing.
         */
        public fun destroy() {
            if(!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }

        /**
         * Lets garbage collection release the native object if destroy() was never called. If
         * destroy() already ran, the flag turns this into a no-op.
         */
        public fun finalize() {
            destroy()
        }

        /**
         * ident is nullable and is forwarded to native code as is, without any check in Kotlin.
         */
        public override fun changeRoot(ident: ParcelableTuple2<String, Boolean>?) {
            destroyed.get()
            native_changeRoot(this.nativeRef,ident)
        }
        private external fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple2<String, Boolean>?)

        /**
         * pos is a Long position handed straight to native code; no range is checked here.
         */
        public override fun collapse(pos: Long) {
            destroyed.get()
            native_collapse(this.nativeRef,pos)
        }
        private external fun native_collapse(_nativeRef: Long, pos: Long)

        /**
         * The observer may be null and is passed through unchanged to native_connect.
         */
        public override fun connect(observer: HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>>?) {
            destroyed.get()
            native_connect(this.nativeRef,observer)
        }
        private external fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>>?)

        public override fun disconnect() {
            destroyed.get()
            native_disconnect(this.nativeRef)
        }
        private external fun native_disconnect(_nativeRef: Long)

        /**
         * Forwards to native_dispose and leaves the destroyed flag untouched. A later destroy()
         * therefore still calls nativeDestroy.
         */
        public override fun dispose() {
            destroyed.get()
            native_dispose(this.nativeRef)
        }
        private external fun native_dispose(_nativeRef: Long)

        public override fun expand(pos: Long) {
            destroyed.get()
            native_expand(this.nativeRef,pos)
        }
        private external fun native_expand(_nativeRef: Long, pos: Long)

        /**
         * Returns the SelectionData object built by native code, with ParcelableTuple2
         * identifiers.
         */
        public override fun getSelection():
                SelectionData<ParcelableTuple2<String, Boolean>> {
            destroyed.get()
            return native_getSelection(this.nativeRef)
        }
        private external fun native_getSelection(_nativeRef: Long):
                SelectionData<ParcelableTuple2<String, Boolean>>

        public override fun invertSelection() {
            destroyed.get()
            native_invertSelection(this.nativeRef)
        }
        private external fun native_invertSelection(_nativeRef: Long)

        public override fun mark(pos: Long) {
            destroyed.get()
            native_mark(this.nativeRef,pos)
        }
        private external fun native_mark(_nativeRef: Long, pos: Long)

        /**
         * anchorIndex is forwarded as given. next and prev differ only in which native function
         * receives it.
         */
        public override fun next(anchorIndex: Long) {
            destroyed.get()
            native_next(this.nativeRef,anchorIndex)
        }
        private external fun native_next(_nativeRef: Long, anchorIndex: Long)

        public override fun prev(anchorIndex: Long) {
            destroyed.get()
            native_prev(this.nativeRef,anchorIndex)
        }
        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)

        public override fun refresh() {
            destroyed.get()
            native_refresh(this.nativeRef)
        }
        private external fun native_refresh(_nativeRef: Long)

        public override fun resetSelection() {
            destroyed.get()
            native_resetSelection(this.nativeRef)
        }
        private external fun native_resetSelection(_nativeRef: Long)

        /**
         * pos and the nullable direction are forwarded together in one native call.
         */
        public override fun select(pos: Long, direction: DirectionType?) {
            destroyed.get()
            native_select(this.nativeRef,pos,direction)
        }
        private external fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)

        public override fun selectAll() {
            destroyed.get()
            native_selectAll(this.nativeRef)
        }
        private external fun native_selectAll(_nativeRef: Long)

        /**
         * Like connect, this accepts a nullable observer and hands it to native code unchanged.
         */
        public override fun setObserver(observer: HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>>?) {
            destroyed.get()
            native_setObserver(this.nativeRef,observer)
        }
        private external fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<HAddressViewModel, ParcelableTuple2<String, Boolean>>?)

        /**
         * Called only from destroy(), behind the destroyed flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
