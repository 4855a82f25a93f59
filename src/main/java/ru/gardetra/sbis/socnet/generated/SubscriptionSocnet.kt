/*
 * Native-backed subscription that can be switched on and off. CppProxy forwards enable and disable
 * to native code with its handle, and it frees that handle only once, through destroy or finalize.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Подписка на обновления данных соцсети.
 */
@Keep
abstract class SubscriptionSocnet {
    abstract fun enable()
    abstract fun disable()

    class CppProxy(private val nativeRef: Long) : SubscriptionSocnet() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so the native calls below always get a
            // nonzero value.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Returns early if already destroyed; getAndSet makes the check and the flag update
            // one atomic step.
            if (destroyed.getAndSet(true))
                return
            nativeDestroy(nativeRef)
        }

        override fun enable() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_enable(this.nativeRef)
        }

        override fun disable() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_disable(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_enable(nativeRef: Long)
        private external fun native_disable(nativeRef: Long)
        private external fun nativeDestroy(nativeRef: Long)
    }
}
