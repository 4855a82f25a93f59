/*
 * Exposes a native double as a synchronously readable and writable observable value, implementing
 * ReadWriteOV for Double. ReadWriteOVF64.CppProxy forwards getValue, setValue and onChanged to JNI
 * functions keyed by its nonzero handle, with no caching on the Kotlin side. onChanged yields an
 * OnChangedEvent proxy over its own handle, where OnChangedCallback instances subscribe and
 * implement onEvent for Double values. Each proxy frees its native handle at most once, through
 * destroy or finalize.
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
public abstract class ReadWriteOVF64 : ReadWriteOV<Double, ReadWriteOVF64.OnChangedEvent> {
    /**
     * Change event for the double value. Only subscribe returns a Subscription; subscribeUnmanaged
     * gives the caller nothing back.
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

            // Flipped to true by the first destroy; every later destroy sees true and leaves the
            // native handle alone.
            private val destroyed: AtomicBoolean  = AtomicBoolean(false)

            // A zero handle raises RuntimeException, so nativeRef is nonzero for every constructed
            // proxy.
            init {
                this.nativeRef = nativeRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero");
                }
            }

            // Whichever of destroy or finalize runs first calls nativeDestroy; the other finds the
            // flag already set and returns.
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
     * Listeners subclass this and implement onEvent for Double values; name defaults to an empty
     * string.
     */
    @Keep
    public abstract class OnChangedCallback(public val name: String = "") {
        public fun name(): String {
            return name
        }

        public abstract fun onEvent(value: Double)
    }

    public class CppProxy(
        nativeRef: Long,
    ) : ReadWriteOVF64() {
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

        override public fun getValue(): Double {
                this.destroyed.get()
                val _result = native_getValue(this.nativeRef)
                return _result
            }
            /**
             * Writes through to the native side. Nothing here checks range or NaN, so any Double,
             * NaN included, is passed on as given.
             */
            override public fun setValue(value: Double) {
                this.destroyed.get()
                native_setValue(this.nativeRef, value)
            }

        /**
         * Wraps whatever event object the native call returns, asking again on every call instead
         * of keeping a reference.
         */
        override public fun onChanged(): ReadWriteOVF64.OnChangedEvent {
            this.destroyed.get()
            val _result = native_onChanged(this.nativeRef)
            return _result
        }

        private external fun native_getValue(_nativeRef: Long): Double

        private external fun native_onChanged(_nativeRef: Long): ReadWriteOVF64.OnChangedEvent

        private external fun native_setValue(_nativeRef: Long, value: Double): Unit

        private external fun nativeDestroy(nativeRef: Long)
    }
}
