package ru.evlaria.clients.brand.presentation.main.contract

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.UUID

import ru.obnera.application.presentation.intent.SabyClientsMainInteractor
import ru.obnera.models.model.City
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.company_config.InitCompanyData
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Interactor for the main screen. It adds sale point, city, stand, source and price settings
 * operations to SabyClientsMainInteractor.
 */
interface MainInteractor : SabyClientsMainInteractor {

    /**
     * Событие, сигнализирующее о том, что сервис отзывов недоступен.
     */
    fun getReviewServiceUnavailableErrorEvent(): Observable<Unit>

    /**
     * Загрузить список точек продаж.
     */
    fun loadSalePointList(parentCompanyId: Int, cityId: String, sppUuid: UUID): Observable<ArrayList<Company>>

    /**
     * Получить UUID диалога поддержки для социальной группы.
     * @param socialGroupUuid значение UUID социальной группы
     * @return интерфейс Single, хранящий в себе значение UUID диалога поддержки
     */
    fun getChatUuidIfExist(socialGroupUuid: UUID): Single<UUID>

    /**
     * Установить зафиксированный источник
     */
    fun setFixedSource(socialGroupUuid: UUID): Completable

    /**
     * Получить выбранные точки продаж
     */
    fun getSalePointIds(): ArrayList<Company>

    /**
     * Очистить все записанные точки продаж
     */
    fun clearSalePointList()

    /**
     * Прочитать данные компании по системному имени
     */
    fun readBySystemName(
        systemName: String,
        sppUuid: UUID?,
        configSppUuid: UUID
    ): Single<InitCompanyData>

    /**
     * Sets the default city by its id and emits the resulting City.
     */
    fun setDefaultCityById(cityId: String): Observable<City>

    /**
     * Registers action to be called with the new CloudStandType when the stand changes. The
     * emitted Subscription is the handle for that registration.
     */
    fun setOnStandChangedCallback(action: (CloudStandType) -> Unit): Observable<Subscription>

    fun getStand(): Single<CloudStandType>

    fun setSppUuidForBrand(sppUuid: UUID): Completable

    /**
     * Emits a pair whose first value tells whether the price settings are equal for the given
     * city, company, source and company type; the second value is a UUID.
     */
    fun isEqualPriceSettings(
        cityId: String,
        parentCompanyId: Int,
        sppUuid: UUID,
        type: CompanyType
    ): Observable<Pair<Boolean, UUID>>
}
