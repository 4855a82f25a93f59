/*
 * Exposes a native 64-bit integer as a synchronously readable and writable observable value,
 * implementing ReadWriteOV for Long. ReadWriteOVI64.CppProxy forwards getValue, setValue and
 * onChanged to JNI functions keyed by its nonzero handle and caches nothing. onChanged returns an
 * OnChangedEvent proxy over a separate handle, on which OnChangedCallback instances subscribe and
 * receive Long values in onEvent. Each proxy releases its handle at most once, from destroy or
 * finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Read-write observable value
 *
 */
@Keep
@Suppress("RedundantVisibilityModifier")
public abstract class ReadWriteOVI64 : ReadWriteOV<Long, ReadWriteOVI64.OnChangedEvent> {
    /**
     * Change event for the Long value. subscribe returns a Subscription, while subscribeUnmanaged
     * registers the callback and returns nothing.
     */
    @Keep
    public abstract class OnChangedEvent {
        public abstract fun hasSubscriptions(): Boolean

        public abstract fun subscribe(cb: OnChangedCallback?): Subscription

        public abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        public class CppProxy(
            nativeRef: Long,
        ) : OnChangedEvent() {
            private val nativeRef: Long

            // Ensures nativeDestroy runs only once: the first getAndSet(true) sees false, and
            // every later call sees true.
            private val destroyed: AtomicBoolean  = AtomicBoolean(false)

            // Construction fails with RuntimeException when the handle is zero, so a live proxy
            // always holds a nonzero nativeRef.
            init {
                this.nativeRef = nativeRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero");
                }
            }

            // Can be called any number of times, and from finalize as well; only the first call
            // passes the handle to nativeDestroy.
            public fun destroy() {
                val destroyed = this.destroyed.getAndSet(true)
                if (destroyed != true) nativeDestroy(this.nativeRef)
            }

            public fun finalize() {
                destroy()
            }

            override public fun hasSubscriptions(): Boolean {
                this.destroyed.get()
                val _result = native_hasSubscriptions(this.nativeRef)
                return _result
            }

            override public fun subscribe(cb: OnChangedCallback?): Subscription {
                this.destroyed.get()
                val _result = native_subscribe(this.nativeRef, cb)
                return _result
            }

            override public fun subscribeUnmanaged(cb: OnChangedCallback?): Unit {
                this.destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, cb)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            private external fun native_subscribe(_nativeRef: Long, cb: OnChangedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnChangedCallback?): Unit

            private external fun nativeDestroy(nativeRef: Long)
        }
    }

    /**
     * Listeners implement onEvent to receive Long values; the optional name defaults to an empty
     * string and name() returns it.
     */
    @Keep
    public abstract class OnChangedCallback(public val name: String = "") {
        public fun name(): String {
            return name
        }

        public abstract fun onEvent(value: Long)
    }

    public class CppProxy(
        nativeRef: Long,
    ) : ReadWriteOVI64() {
        private val nativeRef: Long

        private val destroyed: AtomicBoolean  = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (destroyed != true) nativeDestroy(this.nativeRef)
        }

        public fun finalize() {
            destroy()
        }

        /**
         * Each call reads from the native side through this proxy's handle; the Kotlin side keeps
         * no copy of the value.
         */
        override public fun getValue(): Long {
                this.destroyed.get()
                val _result = native_getValue(this.nativeRef)
                return _result
            }
            /**
             * Any Long from Long.MIN_VALUE to Long.MAX_VALUE is passed to the native side
             * unchanged; Kotlin checks no bounds.
             */
            override public fun setValue(value: Long) {
                this.destroyed.get()
                native_setValue(this.nativeRef, value)
            }

        /**
         * Returns a new wrapper around whatever the native call returns; this proxy does not hold
         * on to it between calls.
         */
        override public fun onChanged(): ReadWriteOVI64.OnChangedEvent {
            this.destroyed.get()
            val _result = native_onChanged(this.nativeRef)
            return _result
        }

        private external fun native_getValue(_nativeRef: Long): Long

        private external fun native_onChanged(_nativeRef: Long): ReadWriteOVI64.OnChangedEvent

        private external fun native_setValue(_nativeRef: Long, value: Long): Unit

        private external fun nativeDestroy(nativeRef: Long)
    }
}
