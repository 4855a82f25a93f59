package ru.obnera.domain.city.command

import io.reactivex.Observable

import java.util.HashMap
import java.util.UUID

import ru.evlaria.clients.common.generated.City
import ru.evlaria.clients.common.generated.CityFilter
import ru.evlaria.clients.common.generated.Coordinates
import ru.evlaria.clients.common.generated.DataRefreshedCityManagerCallback
import ru.evlaria.clients.common.generated.DefaultCityChangedCallback
import ru.obnera.domain.city.model.ChainCityResult
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Интерфейс репозитория с городами. Обеспечивает наблюдение за списком городов.
 */
@Suppress("UnknownLibMethodNullability")
interface CityRepository : BaseListRepository<
        ListResult<City, HashMap<String, String>>,
        CityFilter,
        DataRefreshedCityManagerCallback
        > {

    /**
     * Список городов
     */
    fun loadChainCityList(parentCompanyId: Int): Observable<ChainCityResult>

    /**
     * Прочитать город.
     * @param id идентификатор города [City.id]
     * @param parentCompanyId идентификатор родительской компании
     * @param sppUuid идентификатор спп системы
     */
    fun read(id: String, parentCompanyId: Int?, sppUuid: UUID?): Observable<City>

    /**
     * Получить город по координатам
     */
    fun fetchCityByUserLocation(coordinates: Coordinates)

    /**
     * Подписка на обновление id города.
     */
    fun setCityIdByUserLocationCallback(callback: DefaultCityChangedCallback): Subscription

    /**
     * Установить дефолтный город по id.
     * @param cityId идентификатор города [City.id]
     */
    @Throws(SbisException::class)
    fun setDefaultCityById(cityId: String): City

    /**
     * Установить дефолтный город по Alias.
     * @param cityAlias алиас города [City.alias]
     */
    @Throws(SbisException::class)
    fun setDefaultCityByAlias(cityAlias: String): City

    /**
     * Получить дефолтный город.
     */
    @Throws(SbisException::class)
    fun getDefaultCity(): City
}
