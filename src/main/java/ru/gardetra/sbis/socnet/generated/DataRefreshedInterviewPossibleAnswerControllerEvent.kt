/*
 * Wraps a native event source that reports refreshes of interview answer options to a
 * DataRefreshedInterviewPossibleAnswerControllerCallback. subscribe passes the callback and the
 * stored handle to native code and returns that code's Subscription. CppProxy owns the handle and
 * frees it only once, either through destroy or from finalize.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления вариантов ответа опроса.
 */
@Keep
abstract class DataRefreshedInterviewPossibleAnswerControllerEvent {
    abstract fun subscribe(cb: DataRefreshedInterviewPossibleAnswerControllerCallback?): Subscription

    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedInterviewPossibleAnswerControllerEvent() {
        /**
         * Set by the first destroy; getAndSet lets only one of concurrent destroy and finalize
         * calls reach nativeDestroy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Called by the JVM on collection, so a handle that was never destroyed explicitly is
         * still freed.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(cb: DataRefreshedInterviewPossibleAnswerControllerCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedInterviewPossibleAnswerControllerCallback?): Subscription
    }
}
