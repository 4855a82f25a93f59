/*
 * Declares the log delivery control API (reading and replacing a Config, switching logging on and
 * off, asking whether it is on), with instance() supplied by native code. CppProxy implements each
 * call by passing its stored native handle to a matching external function. A shared destroyed
 * flag makes the native object be released once, whether through destroy() or finalization. Every
 * other call is meant to come before destroy().
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
public abstract class LogDeliveryController() {
    abstract var config: Config

    abstract fun disableLog()

    abstract fun enableLog()

    abstract fun isLogEnabled(): Boolean

    class CppProxy(private var nativeRef: Long) : LogDeliveryController() {
        /**
         * Shared by destroy() and the assertions in every forwarding call; an atomic flag keeps
         * release single even if destroy() and finalize() run on different threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and calls
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so an undestroyed handle is still
         * released; after an explicit destroy() it does nothing.
         */
        fun finalize() {
            destroy()
        }

        override var config: Config
            get() {
                // Checked only when JVM assertions are enabled; it flags use of the proxy after
                // destroy().
                assert(!this.destroyed.get())
                return native_getConfig(this.nativeRef)
            }
            set(nc) {
                assert(!this.destroyed.get())
                native_setConfig(this.nativeRef, nc)
            }

        override fun disableLog() {
            assert(!this.destroyed.get())
            native_disableLog(this.nativeRef)
        }

        override fun enableLog() {
            assert(!this.destroyed.get())
            native_enableLog(this.nativeRef)
        }

        override fun isLogEnabled(): Boolean {
            assert(!this.destroyed.get())
            return native_isLogEnabled(this.nativeRef)
        }

        external private fun native_getConfig(_nativeRef: Long): Config
        external private fun native_setConfig(_nativeRef: Long, nc: Config)
        external private fun native_disableLog(_nativeRef: Long)
        external private fun native_enableLog(_nativeRef: Long)
        external private fun native_isLogEnabled(_nativeRef: Long): Boolean
        external private fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        @JvmStatic
        external fun instance(): LogDeliveryController
    }
}
