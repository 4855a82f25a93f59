package ru.obnera.domain.company.command

import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.evlaria.clients.common.generated.CompanyErrorCode
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyListFilter
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.company_config.CompanyConfig
import ru.obnera.models.model.company_config.InitCompanyData
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * Дополнительные методы работы с точкой
 */
@Suppress("UnknownLibMethodNullability")
interface CompanyCommandWrapper {
   /**
    * Обертка для получения списка рабочих CRUD-комманд
    */
   val listCommand: BaseListObservableCommand<
           PagedListResult<BaseItem<Company>>,
           CompanyFilter,
           DataRefreshedCompanyManagerCallback
           >
   /**
    * Загрузить список с учетом примененного фильтра
    */
   fun loadList(filter: CompanyFilter): Observable<PagedListResult<BaseItem<Company>>>

   /**
    * Загрузить список точек с учетом фильтра.
    */
   fun loadSalePointList(filter: CompanyListFilter): Observable<ArrayList<Company>>

   /**
    * Получить общий список точек
    */
   fun loadChainList(
      parentCompanyId: Int,
      sppUuid: UUID?,
      companyListFilter: CompanyListFilter
   ): Observable<ArrayList<BaseItem<Company>>>

   /**
    * Получить uuid компании по uuid спп конфига.
    */
   fun readCompanyUuidBySppUuid(sppUuid: UUID): Single<UUID>

   /**
    * Получить настройки компании.
    */
   fun loadCompanyConfig(sppUuid: UUID): Single<CompanyConfig>

   /**
    * Cписок компаний из статической сети.
    */
   var staticSalePointIds: ArrayList<Company>

   /**
    * Кеш списка точек с фильтрацией.
    */
   var salePointIds: ArrayList<Company>

   /**
    * Проверяет, совпадают ли настройки в цепочке с текущим городом.
    */
   fun isEqualPriceSettingsWithChainList(
      cityId: String,
      parentCompanyId: Int,
      sppUuid: UUID,
      type: CompanyType
   ): Observable<Pair<Boolean, UUID>>

   /**
    * Содержит ли группа компаний одинаковые настройки
    */
   var isPriceSettingsEqual: Boolean

   /**
    * Получить компанию.
    */
   fun read(companyDetailsParamBy: CompanyDetailsParamBy,
            fromCallback: Boolean): Observable<Company>

   /**
    * Получить название компании.
    */
   fun getCompanyName(companyUuid: UUID): Observable<String>

   /** Получить упрощённую модель компании. */
   fun getSimpleCompanyModel(companyUuid: UUID): Observable<Company>

   /**
    * Прочитать настройки компании по системному имени
    */
   fun readBySystemName(
      systemName: String,
      sppUuid: UUID?,
      configSppUuid: UUID,
      cloudStandType: CloudStandType
   ): Single<InitCompanyData>

   /**
    * Подписка на изменение текущей компании
    */
   fun getCompanyDetailsValueEventListener(paramBy: CompanyDetailsParamBy): Observable<Pair<Company, Boolean>>

   /**
    * Прочитать бонусную информацию про компанию
    */
   fun getCompanyBonusInfo(uuid: UUID, byReferee: Boolean = false): Observable<CompanyBonusInfo>

   /**
    * Исключение уровня бизнес логики, возникающее, например, при отсутствии компании в локальной БД
    * или невозможность получить её с сервера
    */
   class CompanyNotFoundException(val errorCode: CompanyErrorCode?) : Exception()
}
