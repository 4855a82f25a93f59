/*
 * Subscription point for the employee profile refresh event, backed by a native object whose
 * handle the proxy holds until destroy releases it.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие об обновлении данных в контроллере.
 */
@Keep
abstract class DataRefreshedEmployeeProfileControllerEvent {
    /**
     * Подписка на событие.
     * @param cb - делегат, который будет вызван при возникновении события
     * @return [Subscription] - объект подписки.
     */
    abstract fun subscribe(cb: DataRefreshedEmployeeProfileControllerCallback?): Subscription

    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedEmployeeProfileControllerEvent() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first of destroy and finalize, or of concurrent callers,
            // free the native handle.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so the handle is freed even without
         * an explicit destroy.
         */
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)

        override fun subscribe(cb: DataRefreshedEmployeeProfileControllerCallback?): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, cb: DataRefreshedEmployeeProfileControllerCallback?): Subscription
    }
}
