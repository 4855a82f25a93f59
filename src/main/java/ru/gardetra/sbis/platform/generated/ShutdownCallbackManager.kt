/*
 * Holds a ShutdownCallback and asks for app shutdown with a reason, through a manager obtained
 * from the native instance(). CppProxy implements both abstract methods by forwarding them, with
 * its native handle, to external functions. Its atomic flag makes destroy() and finalisation
 * release the handle only once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ShutdownCallbackManager {

    /**
     * The parameter is nullable, and CppProxy passes null on to native code unchanged.
     */
    abstract fun setShutdownCallback(cb: ShutdownCallback?)
    abstract fun shutdownApp(reason: String)
    
    // Wraps a native object; the native side is released once, on destroy() or finalization
    class CppProxy(private val nativeRef: Long) : ShutdownCallbackManager()
    {
        private val destroyed = AtomicBoolean(false)
        
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }
        
        fun destroy()
        {
            if (destroyed.getAndSet(true))
                return
            nativeDestroy(nativeRef)
        }
        
        override fun setShutdownCallback(cb: ShutdownCallback?)
        {
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setShutdownCallback(this.nativeRef, cb)
        }
        
        override fun shutdownApp(reason: String)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_shutdownApp(this.nativeRef, reason)
        }
    
        fun finalize() {
            destroy()
        }

        // Each external call takes the stored handle so native code can find the object this proxy
        // wraps.
        private external fun native_setShutdownCallback(nativeRef: Long, cb: ShutdownCallback?)
        private external fun native_shutdownApp(nativeRef: Long, reason: String)
        private external fun nativeDestroy(nativeRef: Long)
    }
    companion object {

        @JvmStatic
        external fun instance(): ShutdownCallbackManager

    }
}
