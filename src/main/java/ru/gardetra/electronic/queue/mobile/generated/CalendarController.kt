/*
 * Exposes a natively implemented calendar data source: instance() is resolved in native code, and
 * CppProxy forwards list, refresh and dataRefreshed through its stored native handle. destroy and
 * finalize share one atomic flag, so nativeDestroy runs once per proxy.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CalendarController() : DataSource<CalendarDate, CalendarFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedCalendarControllerEvent> {

    companion object {
        @JvmStatic
        external fun instance(): CalendarController

    }

    class CppProxy(private var nativeRef: Long) : CalendarController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the call that changes the flag from false to true frees the native object;
            // later calls do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Runs destroy when the proxy is garbage-collected, so the native side is freed even if
         * destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Hands the filter to native_list; the result pairs the matching CalendarDate items with a
         * String-to-String map.
         */
        override fun list(f: CalendarFilter): ListResult<CalendarDate, HashMap<String, String>> {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        /**
         * Same inputs and result type as list, but routed through native_refresh.
         */
        override fun refresh(f: CalendarFilter): ListResult<CalendarDate, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        /**
         * Returns the event object built natively for this handle.
         */
        override fun dataRefreshed(): DataRefreshedCalendarControllerEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_list(_nativeRef: Long, f: CalendarFilter): ListResult<CalendarDate, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, f: CalendarFilter): ListResult<CalendarDate, HashMap<String, String>>
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCalendarControllerEvent
    }
}
