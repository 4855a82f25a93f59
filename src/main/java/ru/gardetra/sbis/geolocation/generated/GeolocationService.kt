/*
 * Entry point to the native geolocation service, handing out the user movement facade and the
 * address facade. The static instance() is native and returns the service. CppProxy stores the
 * handle and forwards it to an external function for each facade. destroy frees the native object
 * at most once, whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.address_chooser.generated.AddressFacade

/**
 * Сервис геолокации: фасады перемещений пользователя и адресов
 */
@Keep
abstract class GeolocationService {
    /**
     * Фасад перемещений пользователя
     */
    abstract fun getUserMovementFacade(): UserMovementFacade

    /**
     * Фасад адресов
     */
    abstract fun getAddressFacade(): AddressFacade

    companion object {
        @JvmStatic
        external fun instance(): GeolocationService
    }

    /**
     * Wraps the native object behind nativeRef; every call passes that handle to the native side.
     */
    class CppProxy(private var nativeRef: Long) : GeolocationService() {
        /**
         * Becomes true on the first destroy call and is never reset.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun getUserMovementFacade(): UserMovementFacade {
            destroyed.get()
            return native_getUserMovementFacade(nativeRef)
        }

        override fun getAddressFacade(): AddressFacade {
            destroyed.get()
            return native_getAddressFacade(nativeRef)
        }

        /**
         * getAndSet lets only the first call reach nativeDestroy, so a repeat call or the call
         * from finalize does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Frees the native object if the proxy is collected without destroy having run.
         */
        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getUserMovementFacade(_nativeRef: Long): UserMovementFacade

        private external fun native_getAddressFacade(_nativeRef: Long): AddressFacade
    }
}
