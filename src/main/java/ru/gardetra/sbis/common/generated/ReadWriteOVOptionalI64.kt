package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/** A readwrite observable value. Contains an optional I64 value*/
@Suppress("KotlinJniMissingFunction")
@Keep
abstract class ReadWriteOVOptionalI64 : ReadWriteOV<Long?, ReadWriteOVOptionalI64.OnChangedEvent> {
    /**
     * Change notifications for this value; an instance comes from onChanged().
     */
    @Keep
    abstract class OnChangedEvent {
        abstract fun subscribe(cb: OnChangedCallback?): Subscription
        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)
        abstract fun hasSubscriptions(): Boolean

        /**
         * The CppProxy class that enables communication with the C++ object
         */
        class CppProxy(private var nativeRef: Long) : OnChangedEvent() {
            /**
             * Set once by destroy(). It guards the single native release and the later calls.
             */
            private var destroyed = AtomicBoolean(false)

            init {
                // Boxed Long is compared with an Int here, so this never matches
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            /**
             * Disconnect the underlying C++ object.
             */
            fun destroy() {
                // getAndSet makes the native release happen at most once, even if destroy() and
                // finalize() run together or destroy() is called twice.
                if (!destroyed.getAndSet(true))
                    nativeDestroy(nativeRef)
            }

            /**
             * @return True if there are some subscriptions.
             */
            override fun hasSubscriptions(): Boolean {
                // Kotlin assert checks only when JVM assertions are enabled, so callers must not
                // use the proxy after destroy().
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(nativeRef)
            }

            /**
             * @param cb Callback to subscribe.
             * @return RAII-object for the subscription lifetime.
             * Subscription will be canceled when it is destroyed.
             */
            override fun subscribe(cb: OnChangedCallback?): Subscription {
                // The callback stays subscribed while the returned Subscription is alive.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(nativeRef, cb)
            }

            /**
             * @param cb Callback to subscribe.
             */
            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                // No Subscription comes back, so the caller has no handle to cancel this one.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(nativeRef, cb)
            }

            /**
             * The garbage collector calls this if destroy() was never called. After an explicit
             * destroy() it does nothing.
             */
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long)
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            private external fun native_subscribe(_nativeRef: Long, cb: OnChangedCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnChangedCallback?)
        }
    }

    @Keep
    abstract class OnChangedCallback(val name: String = "") {
        /**
         * Null means the optional holds no value.
         */
        abstract fun onEvent(value: Long?)
        fun name(): String {
            return name
        }
    }

    /**
     * The CppProxy class that enables communication with the C++ object
     */
    class CppProxy(private var nativeRef: Long) : ReadWriteOVOptionalI64() {
        private var destroyed = AtomicBoolean(false)

        init {
            // Boxed Long is compared with an Int here, so this never matches
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Disconnect the underlying C++ object.
         */
        fun destroy() {
            // Releases the native object at most once. A second call, or a later finalize(), skips
            // it.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef)
        }

        override fun getValue(): Long? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getValue(nativeRef)
        }

        /**
         * @param value Value to set.
         */
        override fun setValue(value: Long?) {
            // Null is accepted and stands for an empty optional.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setValue(nativeRef, value)
        }

        /**
         * Notification about a value change.
         */
        override fun onChanged(): OnChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onChanged(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Returns null when the optional is empty.
         */
        private external fun native_getValue(_nativeRef: Long): Long?
        private external fun native_setValue(_nativeRef: Long, value: Long?)
        private external fun native_onChanged(_nativeRef: Long): OnChangedEvent
    }
}
