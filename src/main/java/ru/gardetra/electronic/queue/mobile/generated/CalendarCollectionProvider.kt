/*
 * Exposes a natively implemented calendar collection to Kotlin: instance() is resolved in native
 * code, and CppProxy wraps a native handle and forwards get, with a CalendarFilter and
 * anchor-based Pagination, to native_get. The atomic destroyed flag is shared by destroy, finalize
 * and get, so the native object is released at most once and get refuses to run after release.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

@Keep
abstract class CalendarCollectionProvider() : CollectionProvider<CalendarDate, CalendarFilter, CalendarAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): CalendarCollectionProvider

    }

    class CppProxy(private var nativeRef: Long) : CalendarCollectionProvider() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so among repeated or concurrent destroy calls,
            // including the one from finalize, only the first reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: CalendarFilter, p: Pagination<CalendarAnchor>): Collection<CalendarDate> {
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long, f: CalendarFilter, p: Pagination<CalendarAnchor>): Collection<CalendarDate>
    }
}
