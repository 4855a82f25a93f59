/*
 * Exposes a natively implemented employee hierarchy collection to Kotlin. The abstract class fixes
 * HierarchyCollection to HViewEmployee items keyed by ParcelableTuple1<UUID>. Its nested CppProxy
 * holds a native handle and forwards every interface method to a matching external JNI function,
 * passing that handle first. The destroyed flag is shared by all proxy methods: once destroy has
 * run, the handle is released and no other method may be called.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.SelectionData

/**
 * Коллекция с поддержкой загрузки данных частями и мульти выделением
 */
@Keep
abstract class HierarchyCollectionOfHViewEmployee : HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {

    /**
     * Constructed from a native handle, which it stores unchanged and passes back on every native
     * call, so one proxy always addresses the same native object.
     */
    class CppProxy(nativeRef: Long) : HierarchyCollectionOfHViewEmployee() {
        private var nativeRef: Long

        /**
         * Becomes true when destroy first runs. It is atomic so that an explicit destroy and the
         * finalizer, even on different threads, release the handle only once.
         */
        private var destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            destroyed = AtomicBoolean(false)
            if (this.nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * getAndSet returns the previous value, so only the first caller sees false and invokes
         * nativeDestroy, and later calls, including the one from finalize, do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * The JVM runs this before collecting the proxy, so a proxy that was never destroyed still
         * frees its native object, though only at collection time.
         */
        fun finalize() {
            destroy()
        }

        override fun connect(observer: HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>?) {
            // When JVM assertions are enabled, this check catches use after destroy, when
            // nativeRef no longer names a live object. Every forwarding method below repeats it.
            assert(!destroyed.get())
            native_connect(nativeRef, observer)
        }

        override fun disconnect() {
            assert(!destroyed.get())
            native_disconnect(nativeRef)
        }

        /**
         * The anchor index is forwarded unchanged. No range check happens in Kotlin, so the native
         * side alone decides how out-of-range values are treated.
         */
        override fun next(anchorIndex: Long) {
            assert(!destroyed.get())
            native_next(nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get())
            native_prev(nativeRef, anchorIndex)
        }

        override fun mark(pos: Long) {
            assert(!destroyed.get())
            native_mark(nativeRef, pos)
        }

        override fun refresh() {
            assert(!destroyed.get())
            native_refresh(nativeRef)
        }

        /**
         * direction is nullable and is passed as is, so a null reaches native_select unchanged.
         */
        override fun select(pos: Long, direction: DirectionType?) {
            assert(!destroyed.get())
            native_select(nativeRef, pos, direction)
        }

        override fun selectAll() {
            assert(!destroyed.get())
            native_selectAll(nativeRef)
        }

        override fun invertSelection() {
            assert(!destroyed.get())
            native_invertSelection(nativeRef)
        }

        override fun resetSelection() {
            assert(!destroyed.get())
            native_resetSelection(nativeRef)
        }

        override fun setObserver(observer: HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>?) {
            assert(!destroyed.get())
            native_setObserver(nativeRef, observer)
        }

        /**
         * dispose is an interface method forwarded to native_dispose, separate from destroy. It
         * neither sets the destroyed flag nor releases nativeRef, so destroy is still needed
         * afterwards.
         */
        override fun dispose() {
            assert(!destroyed.get())
            native_dispose(nativeRef)
        }

        override fun expand(pos: Long) {
            assert(!destroyed.get())
            native_expand(nativeRef, pos)
        }

        override fun collapse(pos: Long) {
            assert(!destroyed.get())
            native_collapse(nativeRef, pos)
        }

        /**
         * ident may be null and is forwarded unchanged to native_changeRoot.
         */
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) {
            assert(!destroyed.get())
            native_changeRoot(nativeRef, ident)
        }

        /**
         * The only method here that returns data: the SelectionData object comes from
         * native_getSelection and is returned directly.
         */
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> {
            assert(!destroyed.get())
            return native_getSelection(nativeRef)
        }

        /**
         * Each external declaration is bound through JNI to native code, which receives nativeRef
         * first and then the remaining arguments in the declared order.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_connect(
            nativeRef: Long,
            observer: HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>?
        )

        private external fun native_disconnect(nativeRef: Long)

        private external fun native_next(nativeRef: Long, anchorIndex: Long)

        private external fun native_prev(nativeRef: Long, anchorIndex: Long)

        private external fun native_mark(nativeRef: Long, pos: Long)

        private external fun native_refresh(nativeRef: Long)

        private external fun native_select(nativeRef: Long, pos: Long, direction: DirectionType?)

        private external fun native_selectAll(nativeRef: Long)

        private external fun native_invertSelection(nativeRef: Long)

        private external fun native_resetSelection(nativeRef: Long)

        private external fun native_setObserver(
            nativeRef: Long,
            observer: HierarchyCollectionObserver<HViewEmployee, ParcelableTuple1<UUID>>?
        )

        private external fun native_dispose(nativeRef: Long)

        private external fun native_expand(nativeRef: Long, pos: Long)

        private external fun native_collapse(nativeRef: Long, pos: Long)

        private external fun native_getSelection(nativeRef: Long): SelectionData<ParcelableTuple1<UUID>>

        private external fun native_changeRoot(nativeRef: Long, ident: ParcelableTuple1<UUID>?)
    }
}
