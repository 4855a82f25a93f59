package ru.obnera.domain.utils.command

import java.util.UUID

import ru.evlaria.clients.common.generated.CloudStandType
import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.clients.common.generated.GoLinkParams
import ru.evlaria.clients.common.generated.NetworkStateChangedCallback
import ru.evlaria.clients.common.generated.QrType
import ru.evlaria.clients.common.generated.StandChangedCallback
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Оболочка, передекларация утилитного апи.
 */
interface UtilsRepository {

    /**
     * Результат по call back, флаг подключения к сети.
     */
    val isNetworkAvailable: Boolean

    /**
     * Колл бэк, возвращает подписание на обновление сетевого статуса.
     */
    fun networkStateChanged(callback: NetworkStateChangedCallback): Subscription

    /**
     * Флаг, активировано ли обновление отображаемых настроек кэша.
     */
    val isDisplayConfigCacheToggleOn: Boolean

    /**
     * Включить обновление отображаемых настроек кеша.
     */
    fun displayConfigCacheToggle()

    /**
     * Флаг, активировано ли обновление настроек кэша торговой точки.
     */
    val isSalePointSettingsCacheToggleOn: Boolean

    /**
     * Включить обновление настроек кеша торговой точки.
     */
    fun salePointSettingsCacheToggle()

    /**
     * Флаг, активировано ли обновление кэша остатков.
     */
    val isRemaindersCacheToggleOn: Boolean

    /**
     * Включить обновление кеша остатков.
     */
    fun remaindersCacheToggle()

    /**
     * Сбросить кэша торговой точки.
     */
    fun resetSalePointSettingsCache()

    /**
     * Знак валюты.
     */
    val currencySign: String
    /**
     * This exposes the generated CloudStandType. UtilsCommandWrapperImpl reads it directly and
     * maps it, with no scheduler, so an implementation is read on whatever thread asks for the
     * wrapper's cloudStandType.
     */
    val cloudStandType: CloudStandType

    /**
     * Функция, передающая короткую ссылку и возвращающая код заданной короткой ссылки.
     *
     * @param shortLink - короткая ссылка, посмотреть код которой необходимо.
     */
    @Throws(SbisException::class)
    fun getGoLinkParams(shortLink: String): GoLinkParams

    /**
     * Установить id торговой точки
     */
    fun setUuidSppForBrand(sppUuid: UUID)

    /**
     * Проверка, является ли разрешенным url
     */
    fun isUrlTrusted(url: String): Boolean

    /**
     * Установить колбэк события смены стенда
     */
    fun setOnStandChangedCallback(callback: StandChangedCallback): Subscription

    /**
     * Получить предпросмотр документа на подключение
     *
     * @param companyUuid Идентификатор сущности [Details] на которую подключается пользователь
     * @param docType тип документа для получения 1 - соглашение, 2 - пользовательское соглашение
     * @return URL на pdf
     */
    @Throws(SbisException::class)
    fun getDocument(companyUuid: UUID, docType: DocumentType): String

    /**
     * Проверка, согласился ли текущий пользователь с условиями соглашения
     *
     * @param companyUuid Идентификатор сущности [Details] на которую подключается пользователь
     * @param type тип документа для получения 1 - соглашение, 2 - пользовательское соглашение
     */
    fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, type: DocumentType): Boolean

    /**
     * Метод для подтверждения согласия с условиями согашения
     *
     * @param companyUuid идентификатор причины согласия. [Details.agreement]
     * @param type  тип документа для принятия 1 - соглашение, 2 - пользовательское соглашение
     */
    @Throws(SbisException::class)
    fun acceptAgreementByCurrentUser(companyUuid: UUID, type: DocumentType)

    /**
     * Метод для отклонения согласия с условиями согашения
     *
     * @param companyUuid идентификатор причины согласия. [Details.agreement]
     * @param type тип документа для принятия 1 - соглашение, 2 - пользовательское соглашение
     */
    fun rejectAgreementByCurrentUser(companyUuid: UUID, type: DocumentType)

    /**
     * Определить тип ссылки
     */
    @Throws(SbisException::class)
    fun parseUrlType(url: String): QrType
}
