/*
 * Binds the generic hierarchy collection to CourseModel items whose identifiers are single-UUID
 * tuples. CppProxy forwards each operation over JNI to a native collection behind a long handle.
 * Apart from that handle and a destroyed flag, the proxy holds no state, so expansion, selection
 * and refresh results are produced only by native code. The observer given to connect or
 * setObserver is handed to native code as is, and getSelection returns whatever
 * native_getSelection builds. destroy releases the native collection once, whether it is called
 * directly or during finalization.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

@Keep
abstract class HierarchyCollectionOfCourseModel : HierarchyCollection<CourseModel, ParcelableTuple1<UUID>> {

    class CppProxy: HierarchyCollectionOfCourseModel {
        
        /**
         * Native handle given first to every native_ call; it never changes after construction.
         */
        private val nativeRef: Long
        /**
         * Guards nativeDestroy so the native collection is released at most once.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        
        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            if (this.nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }
        /**
         * Runs destroy when the JVM finalizes the proxy, so a proxy never destroyed explicitly
         * still frees its native side.
         */
        fun finalize() {
            destroy()
        }
        /**
         * Accepts null as well as an observer and passes the value to native_setObserver
         * unchanged.
         */
        override fun setObserver(observer: HierarchyCollectionObserver<CourseModel, ParcelableTuple1<UUID>>?) {
            destroyed.get()
            native_setObserver(nativeRef, observer)
        }
        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }
        /**
         * The observer, null included, goes to native_connect without any Kotlin-side check.
         */
        override fun connect(observer: HierarchyCollectionObserver<CourseModel, ParcelableTuple1<UUID>>?) {
            destroyed.get()
            native_connect(nativeRef, observer)
        }
        override fun disconnect() {
            destroyed.get()
            native_disconnect(nativeRef)
        }
        override fun refresh() {
            destroyed.get()
            native_refresh(nativeRef)
        }
        /**
         * pos is passed through unchanged, and the Kotlin side performs no range check.
         */
        override fun expand(pos: Long) {
            destroyed.get()
            native_expand(nativeRef, pos)
        }
        override fun collapse(pos: Long) {
            destroyed.get()
            native_collapse(nativeRef, pos)
        }
        override fun mark(pos: Long) {
            destroyed.get()
            native_mark(nativeRef, pos)
        }
        /**
         * direction may be null; it reaches native_select without a default being substituted.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            destroyed.get()
            native_select(nativeRef, pos, direction)
        }
        /**
         * anchorIndex passes through as given; any bounds handling is up to native code.
         */
        override fun next(anchorIndex: Long) {
            destroyed.get()
            native_next(nativeRef, anchorIndex)
        }
        override fun prev(anchorIndex: Long) {
            destroyed.get()
            native_prev(nativeRef, anchorIndex)
        }
        override fun selectAll() {
            destroyed.get()
            native_selectAll(nativeRef)
        }
        override fun invertSelection() {
            destroyed.get()
            native_invertSelection(nativeRef)
        }
        override fun resetSelection() {
            destroyed.get()
            native_resetSelection(nativeRef)
        }
        /**
         * The returned SelectionData uses the same single-UUID tuple identifiers that changeRoot
         * accepts.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            destroyed.get()
            return native_getSelection(nativeRef)
        }
        /**
         * ident may be null and is forwarded to native_changeRoot as is.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            destroyed.get()
            native_changeRoot(nativeRef, ident)
        }
        /**
         * Private JNI entry points, each taking the handle first; if a native implementation is
         * not in a loaded library, the first call throws UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_changeRoot(_nativeRef: Long, ident: ParcelableTuple1<UUID>?)
        private external fun native_collapse(_nativeRef: Long, pos: Long)
        private external fun native_connect(_nativeRef: Long, observer: HierarchyCollectionObserver<CourseModel, ParcelableTuple1<UUID>>?)
        private external fun native_disconnect(_nativeRef: Long)
        private external fun native_dispose(_nativeRef: Long)
        private external fun native_expand(_nativeRef: Long, pos: Long)
        private external fun native_getSelection(_nativeRef: Long): SelectionData<ParcelableTuple1<UUID>>
        private external fun native_invertSelection(_nativeRef: Long)
        private external fun native_mark(_nativeRef: Long, pos: Long)
        private external fun native_next(_nativeRef: Long, anchorIndex: Long)
        private external fun native_prev(_nativeRef: Long, anchorIndex: Long)
        private external fun native_refresh(_nativeRef: Long)
        private external fun native_resetSelection(_nativeRef: Long)
        private external fun native_select(_nativeRef: Long, pos: Long, direction: DirectionType?)
        private external fun native_selectAll(_nativeRef: Long)
        private external fun native_setObserver(_nativeRef: Long, observer: HierarchyCollectionObserver<CourseModel, ParcelableTuple1<UUID>>?)
        
        /**
         * Only the first call, explicit or from finalize, finds false from getAndSet and reaches
         * nativeDestroy; later calls see true and return.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }
}
