/*
 * Wraps a native reference as a read-only Long value whose changes can be observed. CppProxy
 * returns the current value and an OnChangedEvent. That event's CppProxy registers an
 * OnChangedCallback, returning a Subscription or unmanaged, and each new Long arrives in onEvent.
 * Every proxy throws on a zero reference and calls nativeDestroy at most once, from destroy or
 * finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVI64 : ReadOnlyOV<Long, ReadOnlyOVI64.OnChangedEvent> {

    @Keep
    abstract class OnChangedEvent {

        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        /**
         * Event proxy with its own native reference, separate from the value proxy's.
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
                // These asserts fire only with JVM assertions enabled, so they do not stop a
                // destroyed proxy from calling native code otherwise.
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            // Returns the native Subscription for cb; subscribeUnmanaged registers cb without
            // returning one.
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
            // Whichever destroy call flips the flag first, explicit or from finalize, is the only
            // one that frees the native side.
            fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef)
            }
        }
    }

    @Keep
    abstract class OnChangedCallback(val name: String = "") {

        fun name(): String = name

        abstract fun onEvent(value: Long)
    }

    /**
     * Value proxy; getValue and onChanged both pass its reference to native methods.
     */
    class CppProxy(private val nativeRef: Long) : ReadOnlyOVI64() {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun finalize() {
            destroy()
        }

        override fun getValue(): Long {
            assert(!destroyed.get())
            return native_getValue(nativeRef)
        }

        private external fun native_getValue(_nativeRef: Long): Long

        override fun onChanged(): OnChangedEvent {
            assert(!destroyed.get())
            return native_onChanged(nativeRef)
        }

        private external fun native_onChanged(_nativeRef: Long): OnChangedEvent

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Same once-only release, so an explicit destroy makes the later finalize do nothing.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
    }
}
