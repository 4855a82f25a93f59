/*
 * Obtains a device identifier from native code. createService returns a DeviceIdentification when
 * given the companion object, and CppProxy forwards deviceId to native_deviceId with its stored,
 * nonzero handle.
 */
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class DeviceIdentification {

    abstract fun deviceId(): String

    class CppProxy(
        private var nativeRef: Long
    ): DeviceIdentification() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag and returns its old value atomically, so repeated destroy
            // or finalization releases the native object only once.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun deviceId(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deviceId(nativeRef)
        }
        private external fun native_deviceId(_nativeRef: Long): String
    }

    companion object {
        @JvmStatic
        external fun createService(factory: Companion): DeviceIdentification
    }
}
