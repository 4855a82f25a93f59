/*
 * Defines how to subscribe to consultation sync errors: hasSubscriptions, subscribe returning a
 * Subscription, and subscribeUnmanaged returning nothing. CppProxy implements all three by passing
 * its stored native handle to external functions. The handle is released through destroy, which
 * finalize also calls. Calls made after release hit an assertion.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
@Suppress("EqualsOrHashCode", "LeakingThis", "LongLine", "ReturnCount", "TooManyFunctions", "UnusedPrivateMember")
public abstract class OnConsultationSyncErrorEvent {
    /**
     * Проверка наличия подписчиков
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие
     * @param cb callback
     */
    public abstract fun subscribe(cb: OnConsultationSyncErrorCallback?): Subscription


    /**
     * Подписаться на событие без возврата подписки
     * @param cb callback
     */
    public abstract fun subscribeUnmanaged(cb: OnConsultationSyncErrorCallback?)


    public class CppProxy(private var nativeRef: Long) : OnConsultationSyncErrorEvent() {
        // Set only by destroy, so the native object is released at most once even if destroy and
        // finalize both run.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            // getAndSet returns the previous flag, so only the first caller sees false and frees
            // the native object; later calls do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        public fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // This check, like those in the other overrides, is evaluated only when JVM assertions
            // are enabled.
            assert(!this.destroyed.get()) {println("trying to use a destroyed object")}
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(cb: OnConsultationSyncErrorCallback?): Subscription {
            assert(!this.destroyed.get()) {println("trying to use a destroyed object")}
            return native_subscribe(this.nativeRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnConsultationSyncErrorCallback?) {
            assert(!this.destroyed.get()) {println("trying to use a destroyed object")}
            native_subscribeUnmanaged(this.nativeRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
        private external fun native_subscribe(nativeRef: Long, cb: OnConsultationSyncErrorCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, cb: OnConsultationSyncErrorCallback?)
    }
}
