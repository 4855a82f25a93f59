/*
 * Registers a StartupObserver with the native startup sender that instance() returns. CppProxy
 * holds the native handle, refuses zero in init and passes observer, which may be null, straight
 * to native code.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class StartupSender {

    abstract fun registerObserver(observer: StartupObserver?)

    // Wraps a native object; the native side is released once, on destroy() or finalization
    class CppProxy(private val nativeRef: Long) : StartupSender()
    {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // The first destroy call wins: getAndSet marks the proxy destroyed, and any later call
            // returns early.
            if (destroyed.getAndSet(true))
                return
            nativeDestroy(nativeRef)
        }

        override fun registerObserver(observer: StartupObserver?)
        {
            // This check is active only when runtime assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_registerObserver(this.nativeRef, observer)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_registerObserver(nativeRef: Long, observer: StartupObserver?)
        private external fun nativeDestroy(nativeRef: Long)
    }
    companion object {

        @JvmStatic
        external fun instance(): StartupSender

    }
}
