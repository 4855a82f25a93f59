/*
 * Wraps a native reference as a read-only Double value whose changes can be observed. CppProxy
 * reads the value and returns an OnChangedEvent. Through that event's CppProxy, callers attach an
 * OnChangedCallback, with or without a returned Subscription, and get each new Double in onEvent.
 * Every proxy refuses a zero reference in init and frees its native side no more than once, via
 * destroy or finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVF64 : ReadOnlyOV<Double, ReadOnlyOVF64.OnChangedEvent> {

    @Keep
    abstract class OnChangedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        /**
         * Event proxy holding a separate native reference from the value proxy that created it.
         */
        class CppProxy(private val nativeRef: Long) : OnChangedEvent() {
            private val destroyed = AtomicBoolean(false)
            init {
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // Checked only when JVM assertions are on; without them a call after destroy still
                // passes the reference to native code.
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            // Gives back the native Subscription for cb, unlike subscribeUnmanaged, which returns
            // nothing.
            override fun subscribe(cb: OnChangedCallback?): Subscription {
                assert(!destroyed.get())
                return native_subscribe(nativeRef, cb)
            }

            private external fun native_subscribe(_nativeRef: Long, cb: OnChangedCallback?): Subscription

            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnChangedCallback?)

            private external fun nativeDestroy(nativeRef: Long)
            // getAndSet makes the first destroy call the only one that reaches nativeDestroy, so
            // destroy followed by finalize frees the native side once.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef)
            }
        }
    }

    @Keep
    abstract class OnChangedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(value: Double)
    }

    /**
     * Value proxy; getValue and onChanged both hand its reference to native methods.
     */
    class CppProxy(private val nativeRef: Long) : ReadOnlyOVF64() {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun finalize() {
            destroy()
        }

        override fun getValue(): Double {
            assert(!destroyed.get())
            return native_getValue(nativeRef)
        }

        private external fun native_getValue(_nativeRef: Long): Double

        override fun onChanged(): OnChangedEvent {
            assert(!destroyed.get())
            return native_onChanged(nativeRef)
        }

        private external fun native_onChanged(_nativeRef: Long): OnChangedEvent

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Once-only release as above; an explicit destroy leaves nothing for finalize to free.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }
}
