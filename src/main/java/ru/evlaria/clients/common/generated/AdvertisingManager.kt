/*
 * Abstract advertising API whose only implementation here, CppProxy, forwards each call to native
 * code through JNI using a handle. The native companion method instance() supplies the manager.
 * readAsync passes a company UUID to native code, and the two getters return event objects from
 * the native side.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
/**
 * Менеджер рекламы.
 */
abstract class AdvertisingManager {
    /**
     * Событие обновления данных по рекламе.
     */
    abstract fun advertisingRefreshed(): AdvertisingRefreshedEvent

    /**
     * Событие наличия обновления данных по рекламе.
     */
    abstract fun hasAdvertisingRefreshed(): HasAdvertisingRefreshedEvent

    /**
     * Запрос данных по рекламе.
     */
    abstract fun readAsync(companyUuid: UUID)

    class CppProxy(private val nativeRef: Long) : AdvertisingManager() {
        // Made true by the first destroy call, and getAndSet reads and sets it atomically, so only
        // one caller ever reaches nativeDestroy.
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun advertisingRefreshed(): AdvertisingRefreshedEvent {
            destroyed.get()
            return native_advertisingRefreshed(nativeRef)
        }

        fun destroy() {
            val already_destroyed: Boolean = destroyed.getAndSet(true)
            if (!already_destroyed) nativeDestroy(nativeRef)
        }

        // Runs destroy when the object is finalized, so a proxy that was never explicitly
        // destroyed still frees its native object.
        fun finalize() {
            destroy()
        }

        override fun hasAdvertisingRefreshed(): HasAdvertisingRefreshedEvent {
            destroyed.get()
            return native_hasAdvertisingRefreshed(nativeRef)
        }

        override fun readAsync(companyUuid: UUID) {
            destroyed.get()
            native_readAsync(nativeRef, companyUuid)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_advertisingRefreshed(_nativeRef: Long): AdvertisingRefreshedEvent

        private external fun native_hasAdvertisingRefreshed(_nativeRef: Long): HasAdvertisingRefreshedEvent

        private external fun native_readAsync(_nativeRef: Long, companyUuid: UUID)
    }

    companion object {
        @JvmStatic
        external fun instance(): AdvertisingManager
    }
}
