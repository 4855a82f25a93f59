package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ConsumerTrackingManager {
    /**
     * Registers an event of the given type.
     * @param type Event type.
     */
    abstract fun registerEvent(type: ConsumerTrackingEventType)

    /**
     * Stores information about the current device.
     * @param deviceInfo Device information.
     */
    abstract fun setDeviceInfo(deviceInfo: DeviceInfo)

    companion object {
        /**
         * Gets the instance of the Tracking Manager.
         * @return Tracking Manager instance.
         */
        @JvmStatic
        external fun instance(): ConsumerTrackingManager
    }

    class CppProxy(private var nativeRef: Long): ConsumerTrackingManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            // Boxed comparison with an Int literal
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first caller through, so the native object is freed at most
            // once, even when destroy() and finalize() both run or race.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Frees the native object on garbage collection when destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        override fun registerEvent(type: ConsumerTrackingEventType) {
            // Use after destroy() is caught here only when assertions are enabled.
            assert(!destroyed.get())

            return native_registerEvent(nativeRef, type)
        }

        override fun setDeviceInfo(deviceInfo: DeviceInfo) {
            assert(!destroyed.get())

            return native_setDeviceInfo(nativeRef, deviceInfo)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_registerEvent(_nativeRef: Long, type: ConsumerTrackingEventType)

        private external fun native_setDeviceInfo(_nativeRef: Long, deviceInfo: DeviceInfo)
    }
}
