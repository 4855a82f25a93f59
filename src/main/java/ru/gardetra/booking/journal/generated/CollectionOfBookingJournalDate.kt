/*
 * Wraps a native collection of journal dates behind the shared collection interface, holding only
 * the native handle it was built with. Paging, refresh, observer and dispose calls each pass that
 * handle, plus any argument unchanged, to a matching external function. The native object is
 * released separately through destroy, which finalize also calls.
 */
package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Collection of journal dates.
 *
 * CollectionOfBookingJournalDate class
 */
@Keep
abstract class CollectionOfBookingJournalDate : Collection<BookingJournalDate> {
    /** Proxy to the native collection object. */
    class CppProxy(nativeRef: Long) : CollectionOfBookingJournalDate() {
        private var nativeRef: Long
        /**
         * Shared by destroy and finalize so that nativeDestroy runs once per proxy, even when both
         * paths run or run on different threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            if (java.lang.Long.valueOf(this.nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The anchor index is passed straight through; how it is interpreted is left to the native
         * side.
         */
        override fun next(anchorIndex: Long) {
            destroyed.get()
            native_next(this.nativeRef, anchorIndex)
        }

        override fun prev(anchorIndex: Long) {
            destroyed.get()
            native_prev(this.nativeRef, anchorIndex)
        }

        override fun refresh() {
            destroyed.get()
            native_refresh(this.nativeRef)
        }

        /**
         * A null observer is forwarded as-is to the native side.
         */
        override fun setObserver(observer: CollectionObserver<BookingJournalDate>?) {
            destroyed.get()
            native_setObserver(this.nativeRef, observer)
        }

        /**
         * Forwards to native_dispose and leaves the handle and the destroyed flag untouched;
         * freeing the handle is done only by destroy.
         */
        override fun dispose() {
            destroyed.get()
            native_dispose(this.nativeRef)
        }

        fun destroy() {
            // getAndSet returns the previous value atomically, so the first caller sees false and
            // frees the handle, while every later caller sees true and skips it.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Lets the garbage collector release the native object when destroy was never called
         * explicitly; the flag makes an earlier explicit destroy harmless here.
         */
        fun finalize() {
            destroy()
        }

        external private fun nativeDestroy(nativeRef: Long)

        external private fun native_dispose(_nativeRef: Long)

        external private fun native_next(_nativeRef: Long, anchorIndex: Long)

        external private fun native_prev(_nativeRef: Long, anchorIndex: Long)

        external private fun native_refresh(_nativeRef: Long)

        external private fun native_setObserver(_nativeRef: Long, observer: CollectionObserver<BookingJournalDate>?)
    }
}
