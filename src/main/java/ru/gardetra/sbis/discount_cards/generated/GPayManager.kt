/*
 * Declares the two Google Pay wallet link calls and binds them to native code. The static
 * instance() is a JNI entry that returns a manager. CppProxy implements both calls by passing its
 * native handle to native functions. destroy() releases that handle, and finalize() also calls it.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Менеджер кошелька Google Pay
 */
@Keep
abstract class GPayManager {
    /**
     * Получить ссылку на добавление сертификата в кошелёк
     * @param data данные сертификата
     */
    abstract fun getGPayCertificateWalletLink(data: CertificateGPayData): String

    /**
     * Получить ссылку на добавление промокода в кошелёк
     * @param promocodeUuid идентификатор промокода
     */
    abstract fun getGPayPromocodeWalletLink(promocodeUuid: UUID): String

    companion object {
        @JvmStatic
        external fun instance(): GPayManager
    }

    /**
     * Holds the handle of a native object; each method passes nativeRef to the native function of
     * the same name.
     */
    class CppProxy(private var nativeRef: Long) : GPayManager() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun getGPayCertificateWalletLink(data: CertificateGPayData): String {
            destroyed.get()
            return native_getGPayCertificateWalletLink(nativeRef, data)
        }

        override fun getGPayPromocodeWalletLink(promocodeUuid: UUID): String {
            destroyed.get()
            return native_getGPayPromocodeWalletLink(nativeRef, promocodeUuid)
        }

        fun destroy() {
            // getAndSet returns the old flag while setting it, so only the first call, whether
            // explicit or from finalize, reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() = destroy()

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getGPayCertificateWalletLink(_nativeRef: Long, data: CertificateGPayData): String

        private external fun native_getGPayPromocodeWalletLink(_nativeRef: Long, promocodeUuid: UUID): String
    }
}
