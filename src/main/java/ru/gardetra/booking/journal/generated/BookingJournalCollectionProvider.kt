/*
 * Defines a provider that takes a booking journal filter and anchor-based pagination and returns a
 * collection of journal dates. CppProxy implements it by passing a native handle, held as a Long,
 * to external functions. destroy releases that handle, and finalize also calls it, so a proxy
 * should not be queried after destroy.
 */
package ru.gardetra.booking.journal.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class BookingJournalCollectionProvider: CollectionProvider<BookingJournalDate, BookingJournalFilter, BookingJournalAnchor> {

    class CppProxy : BookingJournalCollectionProvider {

        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (java.lang.Long.valueOf(this.nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first call, whether explicit or from finalize, release the
            // handle, even across threads.
            val destroyed = !destroyed.getAndSet(true)
            if (destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(
            f: BookingJournalFilter,
            p: Pagination<BookingJournalAnchor>
        ): Collection<BookingJournalDate> {
            destroyed.get()
            return native_get(nativeRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(
            _nativeRef: Long,
            f: BookingJournalFilter,
            p: Pagination<BookingJournalAnchor>
        ): Collection<BookingJournalDate>
    }
}
