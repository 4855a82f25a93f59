/*
 * Exposes a native double as an observable value with synchronous reads and asynchronous writes,
 * implementing ReadWriteAsyncOV for Double. ReadWriteAsyncOVF64.CppProxy forwards the value
 * getter, onChanged and setValueAsync to JNI functions keyed by its nonzero handle. onChanged
 * returns an OnChangedEvent proxy over another handle, and OnChangedCallback instances subscribe
 * on it to receive Double values. Both proxy classes share one lifecycle: a zero handle is
 * rejected at construction, and nativeDestroy runs at most once per proxy.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Read-write observable value with async value set
 *
 */
@Keep
@Suppress("RedundantVisibilityModifier")
public abstract class ReadWriteAsyncOVF64 : ReadWriteAsyncOV<Double, ReadWriteAsyncOVF64.OnChangedEvent> {
    /**
     * Change event for the double value. subscribe returns a Subscription the caller can hold,
     * while subscribeUnmanaged returns nothing.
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

            // Guards nativeDestroy: it starts false, and the first destroy call sets it to true.
            private val destroyed: AtomicBoolean  = AtomicBoolean(false)

            // Throws RuntimeException for a zero handle, so every live proxy carries a nonzero
            // nativeRef.
            init {
                this.nativeRef = nativeRef
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero");
                }
            }

            // getAndSet returns the previous flag, so a second call, whether concurrent or after
            // finalize, sees true and skips nativeDestroy.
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
     * Receives Double values through onEvent; the optional name defaults to an empty string and is
     * returned as is by name().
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
    ) : ReadWriteAsyncOVF64() {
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
         * Has no backing field. Each read is a native call, so successive reads show the native
         * value at that moment rather than a cached copy.
         */
        override public val value: Double
            get() {
                this.destroyed.get()
                val _result = native_getValue(this.nativeRef)
                return _result
            }

        override public fun onChanged(): ReadWriteAsyncOVF64.OnChangedEvent {
            this.destroyed.get()
            val _result = native_onChanged(this.nativeRef)
            return _result
        }

        /**
         * Passes the value and the optional callBack straight to the native side and returns its
         * AsyncResult. No Kotlin-side check is made, so NaN or infinities reach the native code as
         * given.
         */
        override public fun setValueAsync(value: Double, callBack: AsyncResultCallBackVoid?): AsyncResult {
            this.destroyed.get()
            val _result = native_setValueAsync(this.nativeRef, value, callBack)
            return _result
        }

        private external fun native_getValue(_nativeRef: Long): Double

        private external fun native_onChanged(_nativeRef: Long): ReadWriteAsyncOVF64.OnChangedEvent

        private external fun native_setValueAsync(
            _nativeRef: Long,
            value: Double,
            callBack: AsyncResultCallBackVoid?,
        ): AsyncResult

        private external fun nativeDestroy(nativeRef: Long)
    }
}
