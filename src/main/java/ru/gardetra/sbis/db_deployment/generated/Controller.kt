/*
 * Gives Kotlin access to a native controller. instance() obtains it from native code. Calls such
 * as setDbRestorer go through CppProxy, which passes its stored native handle to the matching
 * external function.
 */
package ru.gardetra.sbis.db_deployment.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class Controller {

    abstract fun setDbRestorer(restorer: DbRestorer?)

    // Wraps a native object; the native side is released once, on destroy() or finalization
    class CppProxy(private val nativeRef: Long) : Controller()
    {
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every later native call on this proxy receives a
            // nonzero handle.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // getAndSet lets only the first caller, explicit destroy() or finalize(), reach
            // nativeDestroy, even when both race.
            if (destroyed.getAndSet(true))
                return
            nativeDestroy(nativeRef)
        }

        override fun setDbRestorer(restorer: DbRestorer?)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setDbRestorer(this.nativeRef, restorer)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_setDbRestorer(nativeRef: Long, restorer: DbRestorer?)
        private external fun nativeDestroy(nativeRef: Long)
    }
    companion object {

        @JvmStatic
        external fun instance(): Controller

    }
}
