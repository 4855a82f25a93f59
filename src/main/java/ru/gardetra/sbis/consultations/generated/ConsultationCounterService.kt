/*
 * Exposes consultation summary counters from native code to Kotlin, adding a change event and a
 * current-summary getter to the generic DataSource contract filtered by ConsultationCounterFilter.
 * The companion's instance() gets an implementation from native code. CppProxy keeps a native
 * handle and passes it to a matching external function on every call. destroy() frees the handle,
 * and finalize() calls it too, so freeing can be explicit or left to garbage collection.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ConsultationCounterService : DataSource<ConsultationCounter, ConsultationCounterFilter, HashMap<String, String>, Unit, DataRefreshedEvent> {
    abstract fun onSummaryConsultationCountersChange():OnSummaryConsultationCountersChangeEvent

    abstract fun summaryConsultationCounters():ConsultationCounter

    class CppProxy(private var nativeRef:Long):ConsultationCounterService() {
        private val destroyed:AtomicBoolean=AtomicBoolean(false)
        init {
            if(java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Releases the native object only once
        fun destroy() {
            // getAndSet flips the flag and returns the old value in one atomic step, so when
            // destroy() and finalize() race, only the first caller sees false and reaches
            // nativeDestroy.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * Runs on the finalizer thread once the proxy is unreachable, and does nothing if
         * destroy() has already run.
         */
        fun finalize() {
            destroy()
        }

        override fun onSummaryConsultationCountersChange():OnSummaryConsultationCountersChangeEvent {
            this.destroyed.get()
            return native_onSummaryConsultationCountersChange(this.nativeRef)
        }

        override fun summaryConsultationCounters():ConsultationCounter {
            this.destroyed.get()
            return native_summaryConsultationCounters(this.nativeRef)
        }

        override fun dataRefreshed():DataRefreshedEvent {
            this.destroyed.get()
            return native_dataRefreshed(this.nativeRef)
        }

        override fun list(f:ru.gardetra.sbis.consultations.generated.ConsultationCounterFilter):ListResult<ConsultationCounter, HashMap<String, String>> {
            this.destroyed.get()
            return native_list(this.nativeRef,f)
        }

        override fun refresh(f:ru.gardetra.sbis.consultations.generated.ConsultationCounterFilter):ListResult<ConsultationCounter, HashMap<String, String>> {
            this.destroyed.get()
            return native_refresh(this.nativeRef,f)
        }

        private external fun nativeDestroy(nativeRef:Long)

        private external fun native_onSummaryConsultationCountersChange(_nativeRef:Long):OnSummaryConsultationCountersChangeEvent

        private external fun native_summaryConsultationCounters(_nativeRef:Long):ConsultationCounter

        private external fun native_dataRefreshed(_nativeRef:Long):DataRefreshedEvent

        private external fun native_list(_nativeRef:Long,f:ru.gardetra.sbis.consultations.generated.ConsultationCounterFilter):ListResult<ConsultationCounter, HashMap<String, String>>

        private external fun native_refresh(_nativeRef:Long,f:ru.gardetra.sbis.consultations.generated.ConsultationCounterFilter):ListResult<ConsultationCounter, HashMap<String, String>>
    }
    companion object {
        @JvmStatic
        external fun instance():ConsultationCounterService
    }
}
