package ru.obnera.domain.utils.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.clients.common.generated.GoLinkParams
import ru.evlaria.clients.common.generated.NetworkStateChangedCallback
import ru.evlaria.clients.common.generated.QrType
import ru.obnera.models.model.CloudStandType
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Оболочка, передекларация утилитного апи.
 */
interface UtilsCommandWrapper {

    /**
     * Результат по call back, флаг подключения к сети.
     */
    fun isNetworkAvailable(): Single<Boolean>

    /**
     * Колл бэк, возвращает подписание на обновление сетевого статуса.
     */
    fun networkStateChanged(callback: NetworkStateChangedCallback): Observable<Subscription>

    /**
     * Флаг, активировано ли обновление отображаемых настроек кэша.
     */
    val isDisplayConfigCacheToggleOn: Single<Boolean>

    /**
     * Включить обновление отображаемых настроек кеша.
     */
    fun displayConfigCacheToggle(): Completable

    /**
     * Флаг, активировано ли обновление настроек кэша торговой точки.
     */
    val isSalePointSettingsCacheToggleOn: Single<Boolean>

    /**
     * Включить обновление настроек кеша торговой точки.
     */
    fun salePointSettingsCacheToggle(): Completable

    /**
     * Флаг, активировано ли обновление кэша остатков.
     */
    val isRemaindersCacheToggleOn: Single<Boolean>

    /**
     * Включить обновление кеша остатков.
     */
    fun remaindersCacheToggle(): Completable

    /**
     * Сбросить кэша торговой точки.
     */
    fun resetSalePointSettingsCache(): Completable

    /**
     * Знак валюты.
     */
    val currencySign: Single<String>
    /**
     * Unlike the other values here, this is a plain property, not a Single. It is read
     * synchronously on the calling thread with no scheduler applied. The type is the model
     * CloudStandType, not the generated one that the repository exposes.
     */
    val cloudStandType: CloudStandType

    /**
     * Функция, передающая короткую ссылку и возвращающая код заданной короткой ссылки.
     *
     * @param shortLink - короткая ссылка, посмотреть код которой необходимо.
     */
    fun getGoLinkParams(shortLink: String): Single<GoLinkParams>

    /**
     * Установить id торговой точки
     */
    fun setSppUuidForBrand(sppUuid: UUID): Completable

    /**
     * Проверка, является ли разрешенным url
     */
    fun isUrlTrusted(url: String): Observable<Boolean>

    /**
     * Установить колбэк события смены стенда
     */
    fun setOnStandChangedCallback(
        actionOnCallback: (cloudStandType: CloudStandType) -> Unit
    ): Observable<Subscription>

    /**
     * Получить предпросмотр документа на подключение
     *
     * @param companyUuid Идентификатор сущности [Details] на которую подключается пользователь
     * @param docType тип документа для получения 1 - соглашение, 2 - пользовательское соглашение
     * @return URL на pdf
     */
    fun getDocument(companyUuid: UUID, docType: DocumentType = DocumentType.USER_AGREEMENT): Single<String>

    /**
     * Проверка, согласился ли текущий пользователь с условиями соглашения
     *
     * @param companyUuid Идентификатор сущности [Details] на которую подключается пользователь
     * @param type тип документа для получения 1 - соглашение, 2 - пользовательское соглашение
     */
    fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, type: DocumentType): Single<Boolean>

    /**
     * Метод для подтверждения согласия с условиями согашения
     *
     * @param companyUuid идентификатор причины согласия. [Details.agreement]
     * @param type тип документа для получения 1 - соглашение, 2 - пользовательское соглашение
     */
    fun acceptAgreementByCurrentUser(companyUuid: UUID, type: DocumentType): Completable

    /**
     * Метод для отклонения согласия с условиями согашения
     *
     * @param companyUuid идентификатор причины согласия. [Details.agreement]
     * @param type тип документа для получения 1 - согашение, 2 - пользовательское соглашение
     */
    fun rejectAgreementByCurrentUser(companyUuid: UUID, type: DocumentType): Completable

    /**
     * Определить тип ссылки
     */
    fun parseUrlType(url: String): Single<QrType>
}
