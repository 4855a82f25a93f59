/*
 * Defines the Kotlin side of a link service whose work is done in native code. A caller gets the
 * service from instance(), sends a DeviceInfo through pullDeepLink, and obtains a
 * DataRefreshedEvent from dataRefreshed() to register DataRefreshedCallback objects that receive a
 * nullable link string. Both CppProxy classes keep a native handle as a Long and forward each
 * override to an external function, passing that handle first. Each proxy releases its native
 * object through destroy, with finalize as a fallback.
 */
package ru.gardetra.sbis.dynamic_link.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DynamicLinkService {
    /**
     * In CppProxy the DeviceInfo goes straight to native code with the handle, and nothing is
     * returned.
     */
    abstract fun pullDeepLink(
            data: DeviceInfo
    )

    /**
     * In CppProxy each call asks native code for the event object.
     */
    abstract fun dataRefreshed(): DynamicLinkService.DataRefreshedEvent

    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        fun name(): String = name

        /**
         * link is nullable, so implementations must handle a null value.
         */
        abstract fun onEvent(
            link: String?
        )
    }

    @Keep
    abstract class DataRefreshedEvent {
        /**
         * Unlike subscribeUnmanaged, this returns a Subscription handle for the registration.
         */
        abstract fun subscribe(
                cb: DataRefreshedCallback?
        ): Subscription

        abstract fun subscribeUnmanaged(
                cb: DataRefreshedCallback?
        )

        abstract fun hasSubscriptions(): Boolean

        /**
         * Wraps a native event object identified by nativeRef, forwarding subscribe,
         * subscribeUnmanaged and hasSubscriptions to the matching external functions.
         */
        class CppProxy(private var nativeRef: Long) : DynamicLinkService.DataRefreshedEvent() {
            /**
             * Becomes true once destroy has run, so the native object is released at most once.
             */
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
            }

            /**
             * Releases the native object when the proxy is finalized. The flag makes this harmless
             * if destroy was already called.
             */
            fun finalize() {
                destroy()
            }

            fun destroy() {
                // getAndSet returns the old value, so only the first caller sees false. For
                // example, after destroy() and then finalize(), the first call releases the object
                // and the second skips.
                val destroyed = destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(nativeRef)
            }

            private external fun nativeDestroy(
                    nativeRef: Long
            )

            override fun subscribe(
                    cb: DataRefreshedCallback?
            ): Subscription {
                destroyed.get()
                return native_subscribe(nativeRef, cb)
            }

            private external fun native_subscribe(
                    nativeRef: Long,
                    cb: DataRefreshedCallback?
            ): Subscription

            override fun subscribeUnmanaged(
                    cb: DataRefreshedCallback?
            ) {
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                    nativeRef: Long,
                    cb: DataRefreshedCallback?
            )

            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return native_hasSubscriptions(nativeRef)
            }

            private external fun native_hasSubscriptions(
                    nativeRef: Long
            ): Boolean
        }
    }

    /**
     * Same handle pattern as the event proxy, forwarding pullDeepLink and dataRefreshed to native
     * code.
     */
    class CppProxy(private var nativeRef: Long) : DynamicLinkService() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // As in the event proxy, only the first call reaches nativeDestroy.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(
                nativeRef: Long
        )

        override fun pullDeepLink(
                data: DeviceInfo
        ) {
            destroyed.get()
            native_pullDeepLink(nativeRef, data)
        }

        private external fun native_pullDeepLink(
                nativeRef: Long,
                data: DeviceInfo
        )

        override fun dataRefreshed(): DynamicLinkService.DataRefreshedEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(
                nativeRef: Long
        ): DynamicLinkService.DataRefreshedEvent
    }

    companion object {

        @JvmStatic
        external fun instance(): DynamicLinkService
    }
}
