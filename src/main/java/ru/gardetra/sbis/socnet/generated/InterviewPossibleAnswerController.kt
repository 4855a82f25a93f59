/*
 * Exposes a data source of possible answers whose work is done natively: CppProxy holds a native
 * handle and forwards dataRefreshed, list and refresh to external functions with it. The handle
 * must be nonzero when built and is released once, by destroy or finalize.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class InterviewPossibleAnswerController : DataSource<PossibleAnswer, PossibleAnswerListFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedInterviewPossibleAnswerControllerEvent> {

    class CppProxy(
        nativeRef: Long
    ) : InterviewPossibleAnswerController()
    {
        private val nativeRef: Long
        /**
         * Flips to true on the first destroy, so later destroy or finalize calls skip the native
         * release.
         */
        private val destroyed: AtomicBoolean
        init {
            this.destroyed = AtomicBoolean(false)
            this.nativeRef = nativeRef
            // Rejecting zero means every forwarded call receives a nonzero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet checks and sets in one step, so only one caller reaches nativeDestroy even
            // when destroy and finalize run at once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun dataRefreshed(): DataRefreshedInterviewPossibleAnswerControllerEvent {
            // This check runs only when assertions are enabled.
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
        external private fun native_dataRefreshed(_nativeRef: Long): DataRefreshedInterviewPossibleAnswerControllerEvent
        override fun list(f: PossibleAnswerListFilter): ListResult<PossibleAnswer, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }
        external private fun native_list(_nativeRef: Long, f: PossibleAnswerListFilter): ListResult<PossibleAnswer, HashMap<String, String>>
        override fun refresh(f: PossibleAnswerListFilter): ListResult<PossibleAnswer, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }
        external private fun native_refresh(_nativeRef: Long, f: PossibleAnswerListFilter): ListResult<PossibleAnswer, HashMap<String, String>>
    }
}
