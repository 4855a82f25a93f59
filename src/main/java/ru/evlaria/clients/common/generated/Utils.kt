package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException

/**
 * Набор инструментов для работы с разными сервисами.
 * 
 *      @anchor Utils
 */
@Keep
abstract class Utils {
    companion object {
        @JvmStatic
        external fun instance(): Utils
    }

    /**
     * Принимает документы для мобильных приложений.
     * 
     * @param companyUuid UUID компании
     * @param documentType тип соглашения
     */
    @Throws(SbisException::class)
    abstract fun acceptDocumentsForMobile(companyUuid: UUID, documentType: DocumentType)

    /**
     * @return Тип стенда на котором находится пользователь.
     * 
     * @see CloudStandType
     */
    abstract fun getCloudStand(): CloudStandType

    /** Знак валюты */
    abstract fun getCurrencySign(): String

    /**
     * Тумблер использования кэша для залов
     * @see CacheToggle
     * 
     */
    abstract fun getDisplayConfigCacheToggle(): CacheToggle

    /**
     * Получение текста документа для мобильных приложений.
     * 
     * @param companyUuid UUID компании
     * @param documentType тип соглашения
     * @return Текст документа
     */
    @Throws(SbisException::class)
    abstract fun getDocument(companyUuid: UUID, documentType: DocumentType): String

    /**
     * Получает параметры ссылки, расшифровывая короткую ссылку на сайте
     * 
     * @param shortLink короткая ссылка
     * @return параметры ссылки
     */
    @Throws(SbisException::class)
    abstract fun getGoLinkParams(shortLink: String): GoLinkParams

    /**
     * Тумблер использования кэша для остатков на ПТП
     * @see BooleanSetting
     * 
     */
    abstract fun getRemaindersCacheToggle(): CacheToggle

    /**
     * Получение значения бинарной настройки 'Использование кэша настроек торговых точек'.
     *   Использует локальный кэш на статичеком уровне, хранящийся до первого обновления настроек пользователя с сервера.
     * @see BooleanSetting
     * 
     */
    abstract fun getSalePointSettingsCacheToggle(): CacheToggle

    /**
     * Проверяет подписано ли соглашение для мобильных приложений текущим пользователем.
     * 
     * @param companyUuid UUID компании
     * @param documentType тип соглашения
     * @return true - соглашение подписано
     */
    abstract fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, documentType: DocumentType): Boolean

    /**
     * Проверяет доступность сети.
     */
    abstract fun isNetworkAvailable(): Boolean

    /**
     * Проверяет Url на наличие его в доверенных доменах.
     * 
     * @param url адрес для проверки.
     * @return true - Content-Security-Policy заголовок запроса не требуется.
     * 
     * @deprecated
     */
    abstract fun isUrlTrusted(url: String): Boolean

    /**
     * Событие изменилось состояние сети.
     * 
     * @return true - доступна, false - недоступна.
     * 
     * @see NetworkStateChangedEvent
     */
    abstract fun networkStateChanged(): NetworkStateChangedEvent

    /**
     * Распределяет в qr6 код на определённые заранее категории.
     * @param qr qr код
     * 
     */
    @Throws(SbisException::class)
    abstract fun parseQr(qr: String): QrType

    /**
     * Сбрасывает согласие на обработку данных(соглашение для мобильных клиентов, открытие в Prepare).
     * 
     * @param companyUuid UUID компании
     * @param documentType тип соглашения
     */
    abstract fun rejectAgreementByCurrentUser(companyUuid: UUID, documentType: DocumentType)

    /**
     * Сбрасывает кэш бинарной настройки 'Использование кэша настроек торговых точек'.
     * @see BooleanSetting
     * 
     */
    abstract fun resetSalePointSettingsCache()

    /**
     * Установить код sppId для брендированного стенда.
     * 
     */
    abstract fun setUuidSppForBrand(uuidSpp: UUID)

    /**
     * Событие изменился стенд.
     * 
     * @return Тип стенда на который произошла смена.
     * 
     * @see StandChangedEvent
     */
    abstract fun standChanged(): StandChangedEvent

    /**
     * Kotlin handle for a native Utils object. Each override forwards nativeRef to its native
     * counterpart, so the handle is usable only until destroy() runs.
     */
    class CppProxy(private var nativeRef: Long) : Utils() {

        /**
         * Set once by destroy() and never cleared, so a destroyed proxy cannot be revived.
         */
        private val destroyed = AtomicBoolean(false)

        init {

            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Releases the native object. getAndSet turns the flag and the check into one atomic step,
         * so nativeDestroy runs at most once even if destroy() is called twice or races with
         * finalize().
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        /**
         * Runs when the garbage collector reclaims the proxy, so an undestroyed proxy still frees
         * its native object. The timing is up to the collector, so call destroy() explicitly when
         * release must be prompt.
         */
        fun finalize() {
            destroy()
        }
        override fun acceptDocumentsForMobile(companyUuid: UUID, documentType: DocumentType) {
            // assert is evaluated only when JVM assertions are enabled. Otherwise the call goes
            // straight to native code. The same holds for every override below.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_acceptDocumentsForMobile(this.nativeRef, companyUuid, documentType)
        }
        /**
         * Native methods are instance members but receive the handle explicitly as their first
         * argument.
         */
        private external fun native_acceptDocumentsForMobile(_nativeRef: Long, companyUuid: UUID, documentType: DocumentType)

        override fun getCloudStand(): CloudStandType {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCloudStand(this.nativeRef)
        }
        private external fun native_getCloudStand(_nativeRef: Long): CloudStandType

        override fun getCurrencySign(): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCurrencySign(this.nativeRef)
        }
        private external fun native_getCurrencySign(_nativeRef: Long): String

        override fun getDisplayConfigCacheToggle(): CacheToggle {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDisplayConfigCacheToggle(this.nativeRef)
        }
        private external fun native_getDisplayConfigCacheToggle(_nativeRef: Long): CacheToggle

        override fun getDocument(companyUuid: UUID, documentType: DocumentType): String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getDocument(this.nativeRef, companyUuid, documentType)
        }
        private external fun native_getDocument(_nativeRef: Long, companyUuid: UUID, documentType: DocumentType): String

        override fun getGoLinkParams(shortLink: String): GoLinkParams {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getGoLinkParams(this.nativeRef, shortLink)
        }
        private external fun native_getGoLinkParams(_nativeRef: Long, shortLink: String): GoLinkParams

        override fun getRemaindersCacheToggle(): CacheToggle {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getRemaindersCacheToggle(this.nativeRef)
        }
        private external fun native_getRemaindersCacheToggle(_nativeRef: Long): CacheToggle

        override fun getSalePointSettingsCacheToggle(): CacheToggle {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getSalePointSettingsCacheToggle(this.nativeRef)
        }
        private external fun native_getSalePointSettingsCacheToggle(_nativeRef: Long): CacheToggle

        override fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, documentType: DocumentType): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isAgreementAcceptedByCurrentUser(this.nativeRef, companyUuid, documentType)
        }
        private external fun native_isAgreementAcceptedByCurrentUser(_nativeRef: Long, companyUuid: UUID, documentType: DocumentType): Boolean

        override fun isNetworkAvailable(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isNetworkAvailable(this.nativeRef)
        }
        private external fun native_isNetworkAvailable(_nativeRef: Long): Boolean

        override fun isUrlTrusted(url: String): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isUrlTrusted(this.nativeRef, url)
        }
        private external fun native_isUrlTrusted(_nativeRef: Long, url: String): Boolean

        /**
         * Each call crosses into native code and returns whatever event object the native side
         * provides.
         */
        override fun networkStateChanged(): NetworkStateChangedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_networkStateChanged(this.nativeRef)
        }
        private external fun native_networkStateChanged(_nativeRef: Long): NetworkStateChangedEvent

        override fun parseQr(qr: String): QrType {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_parseQr(this.nativeRef, qr)
        }
        private external fun native_parseQr(_nativeRef: Long, qr: String): QrType

        /**
         * Takes the same company and document type pair that acceptDocumentsForMobile sets and
         * isAgreementAcceptedByCurrentUser checks.
         */
        override fun rejectAgreementByCurrentUser(companyUuid: UUID, documentType: DocumentType) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_rejectAgreementByCurrentUser(this.nativeRef, companyUuid, documentType)
        }
        private external fun native_rejectAgreementByCurrentUser(_nativeRef: Long, companyUuid: UUID, documentType: DocumentType)

        override fun resetSalePointSettingsCache() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_resetSalePointSettingsCache(this.nativeRef)
        }
        private external fun native_resetSalePointSettingsCache(_nativeRef: Long)

        /**
         * The UUID is forwarded as is. No check happens on the Kotlin side.
         */
        override fun setUuidSppForBrand(uuidSpp: UUID) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setUuidSppForBrand(this.nativeRef, uuidSpp)
        }
        private external fun native_setUuidSppForBrand(_nativeRef: Long, uuidSpp: UUID)

        override fun standChanged(): StandChangedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_standChanged(this.nativeRef)
        }
        private external fun native_standChanged(_nativeRef: Long): StandChangedEvent
    }
}
