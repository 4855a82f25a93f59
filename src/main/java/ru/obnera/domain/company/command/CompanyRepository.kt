package ru.obnera.domain.company.command

import java.util.HashMap
import java.util.UUID

import ru.evlaria.clients.common.generated.BasicCompanyInfo
import ru.evlaria.clients.common.generated.Company
import ru.evlaria.clients.common.generated.CompanyBonusInfo
import ru.evlaria.clients.common.generated.CompanyBonusInfoRefreshedCallback
import ru.evlaria.clients.common.generated.CompanyConfig
import ru.evlaria.clients.common.generated.CompanyConfigRefreshedCallback
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.evlaria.clients.common.generated.CompanyType
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback
import ru.evlaria.clients.common.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Reads return null when nothing is found, except infoBySystemName, which throws SbisException,
 * and uuidBySpp, which returns a non-null UUID. The refresh callbacks stay registered for as long
 * as the returned Subscription is held. List metadata is a string map, and getFilterHash reads its
 * "FilterHash" entry. getCompanyBonusInfo treats byReferee as false unless it is passed.
 */
@Suppress("UnknownLibMethodNullability")
interface CompanyRepository : BaseListRepository<
   ListResult<Company, HashMap<String, String>>,
   CompanyFilter,
   DataRefreshedCompanyManagerCallback
   > {
   /**
    * Метод чтения настроек спп конфига по uuid спп.
    * @param sppUuid uuid спп конфига во внешней системе.
    */
   fun read(sppUuid: UUID): CompanyConfig?

   /**
    * Метод чтения настроек компании по uuid спп конфига.
    * @param sppUuid uuid спп конфига во внешней системе.
    */
   fun readAsync(configSppUuid: UUID, sppUuid: UUID): CompanyConfig?

   /**
    * Метод чтения настроек компании по алиасу компании.
    */
   fun readAsyncByAlias(alias: String): Company?

   /**
    * Метод чтения локальных настроек компании по uuid компании.
    */
   fun readAsyncByCompanyUuid(uuid: UUID): Company?

   /**
    * Метод чтения локальных настроек компании по uuid группы компании.
    */
   fun readAsyncByGroupUuid(uuid: UUID): Company?

   /**
    * Метод получения информации о настройках компании со значениями по умолчанию.
    * @param systemName системное имя приложения компании
    */
   @Throws(SbisException::class)
   fun infoBySystemName(systemName: String): BasicCompanyInfo

   /**
    * Метод получения сохраненной модели компании из локального хранилища.
    * @param uuid uuid компании
    */
   fun readFromCache(uuid: UUID): Company?

   /**
    * Метод получения бонусной информации компании.
    * @param uuid uuid компании
    * @param byReferee параметр для запроса бонусной информации для реферальной программы
    */
   fun getCompanyBonusInfo(uuid: UUID, byReferee: Boolean = false): CompanyBonusInfo?

   /**
    * Подписка на обновление модели компании.
    * @param callback Коллбэк
    */
   fun setCompanyRefreshCallback(callback: DetailsDataRefreshedCallback): Subscription

   /**
    * Подписка на обновление конфигурации.
    *
    * @param callback Коллбэк
    */
   fun companyConfigRefreshed(callback: CompanyConfigRefreshedCallback): Subscription

   /**
    * Подписка на обновление бонусной информации
    * @param callback Коллбэк
    */
   fun companyBonusInfoRefreshed(callback: CompanyBonusInfoRefreshedCallback): Subscription

   /**
    * Получить UUID компании на основании UUID СПП
    */
   fun uuidBySpp(sppUuid: UUID): UUID

   /**
    * Проверяет совпадают ли настройки у текущего города и у цепочки.
    * @param sppUuid uuid спп
    * @param type тип запрашиваемых настроек
    * @param cityId id текущего города
    */
   fun isEqualPriceSettings(cityId: String, sppUuid: UUID, type: CompanyType): Boolean
}
