/*
 * Defines the event raised when an activity is created on the cloud, letting callers subscribe
 * ActivityCreatedOnCloudCallback handlers. CppProxy is the only concrete implementation: it wraps
 * a native handle and passes it to a matching external function in every method. The native object
 * is released at most once, through destroy() or finalize(), both guarded by one shared
 * AtomicBoolean.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие Активити создана на облаке
 */
@Keep
abstract class ActivityCreatedOnCloudEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * Оформляет подписку на событие.
     *
     * @param[cb] Обработчик события.
     */
    abstract fun subscribe(cb: ActivityCreatedOnCloudCallback?): Subscription

    /**
     * Unlike subscribe, this returns no Subscription, so the caller gets no handle back from this
     * call.
     */
    abstract fun subscribeUnmanaged(
        cb: ActivityCreatedOnCloudCallback?
    )

    class CppProxy: ActivityCreatedOnCloudEvent
    {
        // Handle of the native object, passed as the first argument to every external call.
        private var nativeRef : Long

        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long) : super() {
            this.nativeRef = nativeRef
            // The handle is assigned before the check, but a zero handle throws, so no proxy is
            // ever built around a zero reference.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet(true) returns the previous flag, so only the first call, whether repeated
            // or concurrent, reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // Runs when the proxy is garbage-collected; after an explicit destroy() it does nothing
        // more.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(cb: ActivityCreatedOnCloudCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: ActivityCreatedOnCloudCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(
            nativeRef: Long
        ) : Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            cb: ActivityCreatedOnCloudCallback?
        ) : Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            cb: ActivityCreatedOnCloudCallback?
        )
    }
}
