/*
 * Exposes certificate operations through an abstract class, implemented by the nested CppProxy,
 * which forwards each call over JNI to a native object identified by a stored handle. Callers get
 * a manager from the native companion function instance(). Each proxy method first asserts that
 * the proxy has not been destroyed, then passes the handle and its own arguments to a matching
 * external function and returns that result. The native object is released once, either by an
 * explicit destroy() call or when finalize() runs.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Сервис работы с сертификатами
 */
@Keep
abstract class CertificateManager {

    abstract fun certificatesRefreshed(
        
    ): CertificatesRefreshedEvent
    abstract fun getCertificates(
        /**
         * Фильтр для поиска сертификатов
         */filter : CertificateFilter
    ): ArrayList<CertificateNomenclature>
    /**
     * The result is nullable, so callers must handle the case where no nomenclature comes back for
     * the given id.
     */
    abstract fun getDetails(
        id : Int
    ): CertificateNomenclature?
    abstract fun availableGiftCertificate(
        /**
         * Uuid точки
         */companyUuid : UUID
    ): Boolean
    abstract fun canBuyCertificate(
        /**
         * Uuid точки
         */companyUuid : UUID
    ): Boolean
    abstract fun getGiftCertificateDeliverySettings(
        /**
         * Uuid точки
         */companyUuid : UUID
    ): CertificateGiftDeliverySettings

    /**
     * nativeRef is held for the proxy's whole life and passed as the first argument to every
     * external call.
     */
    class CppProxy(private var nativeRef: Long) : CertificateManager() {

        /**
         * Becomes true on the first destroy() call, so the native object is freed at most once and
         * later method calls trip the assertions.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Lets garbage collection free the native object if destroy() was never called; if it was,
         * this second call does nothing.
         */
        public fun finalize() {
            this.destroy()
        }

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so when destroy() races with
            // finalize() or with itself, only one caller reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }
        private external fun nativeDestroy(nativeRef: Long)
        public override fun certificatesRefreshed(
            
        ): CertificatesRefreshedEvent {
            // When assertions are enabled, any use after destroy() fails here, before the released
            // handle reaches native code; when they are disabled, the call goes through.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_certificatesRefreshed(nativeRef
            )
        }
        private external fun native_certificatesRefreshed(
            _nativeRef: Long
        ): CertificatesRefreshedEvent
        public override fun getCertificates(
            /**
             * Фильтр для поиска сертификатов
             */filter : CertificateFilter
        ): ArrayList<CertificateNomenclature> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getCertificates(nativeRef, filter)
        }
        private external fun native_getCertificates(
            _nativeRef: Long,
            filter : CertificateFilter
        ): ArrayList<CertificateNomenclature>
        public override fun getDetails(
            id : Int
        ): CertificateNomenclature? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDetails(nativeRef, id)
        }
        private external fun native_getDetails(
            _nativeRef: Long,
            id : Int
        ): CertificateNomenclature?
        public override fun availableGiftCertificate(
            /**
             * Uuid точки
             */companyUuid : UUID
        ): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_availableGiftCertificate(nativeRef, companyUuid)
        }
        private external fun native_availableGiftCertificate(
            _nativeRef: Long,
            companyUuid : UUID
        ): Boolean
        public override fun canBuyCertificate(
            /**
             * Uuid точки
             */companyUuid : UUID
        ): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_canBuyCertificate(nativeRef, companyUuid)
        }
        private external fun native_canBuyCertificate(
            _nativeRef: Long,
            companyUuid : UUID
        ): Boolean
        public override fun getGiftCertificateDeliverySettings(
            /**
             * Uuid точки
             */companyUuid : UUID
        ): CertificateGiftDeliverySettings {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getGiftCertificateDeliverySettings(nativeRef, companyUuid)
        }
        private external fun native_getGiftCertificateDeliverySettings(
            _nativeRef: Long,
            companyUuid : UUID
        ): CertificateGiftDeliverySettings
    }
    companion object {
        @JvmStatic
            external fun instance(
        ): CertificateManager
    }
}
