/*
 * Wraps a native reference as a read-only Boolean value whose changes can be observed. The outer
 * CppProxy reads the value and hands out an OnChangedEvent. That event's own CppProxy subscribes
 * an OnChangedCallback, either returning a Subscription or unmanaged, and the callback receives
 * each new Boolean through onEvent. Each proxy rejects a zero reference and releases its native
 * side at most once, through destroy or finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVBool : ReadOnlyOV<Boolean, ReadOnlyOVBool.OnChangedEvent> {

    @Keep
    abstract class OnChangedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        /**
         * Event proxy over its own native reference, independent of the value proxy that returned
         * it.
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
                // This assert, like the others here, only checks when JVM assertions are enabled;
                // otherwise a destroyed proxy still passes its reference to native code.
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            // Returns the Subscription object produced natively for cb; subscribeUnmanaged below
            // takes the same callback but returns nothing.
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
            // getAndSet lets only the first destroy call, explicit or from finalize, reach
            // nativeDestroy; any later call sees true and does nothing.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef)
            }
        }
    }

    @Keep
    abstract class OnChangedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(value: Boolean)
    }

    /**
     * Value proxy; getValue and onChanged both forward its reference to native methods.
     */
    class CppProxy(private val nativeRef: Long) : ReadOnlyOVBool() {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun finalize() {
            destroy()
        }

        override fun getValue(): Boolean {
            assert(!destroyed.get())
            return native_getValue(nativeRef)
        }

        private external fun native_getValue(_nativeRef: Long): Boolean

        override fun onChanged(): OnChangedEvent {
            assert(!destroyed.get())
            return native_onChanged(nativeRef)
        }

        private external fun native_onChanged(_nativeRef: Long): OnChangedEvent

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Same once-only release as the event proxy's destroy, so calling it before garbage
         * collection makes finalize a no-op.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }
}
