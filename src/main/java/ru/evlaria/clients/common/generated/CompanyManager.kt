package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class CompanyManager : DataSource<Company, CompanyFilter, HashMap<String, String>, CompanyCallbackResult, DataRefreshedCompanyManagerEvent> {

    /**
     * Событие при получении ошибки при загрузке данных списка компаний
     */
    abstract fun companiesRefreshed(): CompaniesRefreshedEvent
    /**
     * Событие при получении данных о привязке/отвязке к нулевому ID владельца скидки
     */
    abstract fun companyBonusInfoRefreshed(): CompanyBonusInfoRefreshedEvent
    /**
     * Событие при обновлении детальных данных
     */
    abstract fun detailsDataRefreshed(): DetailsDataRefreshedEvent
    /**
     * Получить данные о привязке/отвязке к нулевому ID владельца скидки
     */
    abstract fun getCompanyBonusInfo(
      uuid: java.util.UUID,
      byReferee: Boolean
    ): CompanyBonusInfo?
    /**
     * Возвращает ближайшую к текущей точке компанию по фильтру
     * @param filter фильтр компаний
     * @return BL-сущность синхронизированной компании
     */
    abstract fun getNearestPoint(
      filter: SalePointFilter
    ): Company?
    /**
     * Получение базовой информации о компании по системному имени
     */
    @Throws(SbisException::class)
    abstract fun infoBySystemName(
      systemName: String
    ): BasicCompanyInfo
    /**
     * Проверка цен
     * @param type тип партнера: ПП/Рейды
     */
    abstract fun isEqualPriceSettings(
      cityId: String,
      sppUuid: java.util.UUID,
      type: CompanyType
    ): Boolean
    /**
     * Фетч сущность из синхронизированных данных
     * @param uuid - UUID клиента
     * @return компания с запрошенным идентификатором или null
     */
    abstract fun read(
      uuid: java.util.UUID
    ): Company?
    /**
     * Фетч сущность из синхронизированных данных
     * @param alias - алиас компании
     * @return BL-сущность синхронизированной компании с запрошенным идентификатором или null
     */
    abstract fun readAsyncByAlias(
      alias: String
    ): Company?
    /**
     * Фетч сущность из синхронизированных данных по идентификатору головной компании
     * @return компания с запрошенным идентификатором или null
     */
    abstract fun readAsyncByCompanyUuid(
      uuid: java.util.UUID
    ): Company?
    /**
     * Фетч сущность из синхронизированных данных по идентификатору владельца скидки
     * @param groupUuid — groupId группы - владельца
     * @return BL-сущность синхронизированной компании
     */
    abstract fun readAsyncByGroupUuid(
      groupUuid: java.util.UUID
    ): Company?
    /**
     * Получение uuid компании по идентификатору спп
     */
    @Throws(SbisException::class)
    abstract fun uuidBySpp(
      uuidSpp: java.util.UUID
    ): java.util.UUID
  /**
   * Статический конструктор реализации [ru.evlaria.clients.common.generated.CompanyManager] в родном коде.
   */
  companion object {
    @JvmStatic
    external fun instance(): CompanyManager
  }
  /**
   * Holds a handle to a native object and forwards each method to a matching external function,
   * passing the handle as the first argument. The handle is released through destroy(), called
   * either explicitly or from finalize().
   */
  class CppProxy(nativeRef: Long) : CompanyManager() {
    private val nativeRef : Long
    init {
      if (java.lang.Long.valueOf(nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
      this.nativeRef = nativeRef
    }
    /**
     * Set to true on the first destroy(); this is what keeps nativeDestroy from running twice for
     * the same handle.
     */
    private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)
    fun destroy() {
      // getAndSet checks and marks in one atomic step. Concurrent destroy() calls, or a finalize()
      // after an explicit destroy(), therefore free the native object at most once.
      if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
    }
    /**
     * Fallback for proxies that are never destroyed explicitly: the garbage collector's finalizer
     * releases the native object. Calling destroy() earlier frees it at a known point, and this
     * call then does nothing.
     */
    fun finalize() {
      destroy()
    }
    override fun companiesRefreshed(): CompaniesRefreshedEvent {
      destroyed.get()
      return native_companiesRefreshed(this.nativeRef)
    }
    external private fun native_companiesRefreshed(_nativeRef: Long): CompaniesRefreshedEvent
    override fun companyBonusInfoRefreshed(): CompanyBonusInfoRefreshedEvent {
      destroyed.get()
      return native_companyBonusInfoRefreshed(this.nativeRef)
    }
    external private fun native_companyBonusInfoRefreshed(_nativeRef: Long): CompanyBonusInfoRefreshedEvent
    /**
     * This method comes from DataSource, not CompanyManager; list and refresh below are DataSource
     * overrides as well.
     */
    override fun dataRefreshed(): DataRefreshedCompanyManagerEvent {
      destroyed.get()
      return native_dataRefreshed(this.nativeRef)
    }
    external private fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCompanyManagerEvent
    override fun detailsDataRefreshed(): DetailsDataRefreshedEvent {
      destroyed.get()
      return native_detailsDataRefreshed(this.nativeRef)
    }
    external private fun native_detailsDataRefreshed(_nativeRef: Long): DetailsDataRefreshedEvent
    override fun getCompanyBonusInfo(
      uuid: java.util.UUID,
      byReferee: Boolean
    ): CompanyBonusInfo? {
      destroyed.get()
      return native_getCompanyBonusInfo(this.nativeRef,uuid,byReferee)
    }
    external private fun native_getCompanyBonusInfo(_nativeRef: Long,
      uuid: java.util.UUID,
      byReferee: Boolean
    ): CompanyBonusInfo?
    override fun getNearestPoint(
      filter: SalePointFilter
    ): Company? {
      destroyed.get()
      return native_getNearestPoint(this.nativeRef,filter)
    }
    external private fun native_getNearestPoint(_nativeRef: Long,
      filter: SalePointFilter
    ): Company?
    override fun infoBySystemName(
      systemName: String
    ): BasicCompanyInfo {
      // The abstract method declares SbisException. The wrapper does not catch it, so an exception
      // raised in native code reaches the caller unchanged.
      destroyed.get()
      return native_infoBySystemName(this.nativeRef,systemName)
    }
    external private fun native_infoBySystemName(_nativeRef: Long,
      systemName: String
    ): BasicCompanyInfo
    override fun isEqualPriceSettings(
      cityId: String,
      sppUuid: java.util.UUID,
      type: CompanyType
    ): Boolean {
      destroyed.get()
      return native_isEqualPriceSettings(this.nativeRef,cityId,sppUuid,type)
    }
    external private fun native_isEqualPriceSettings(_nativeRef: Long,
      cityId: String,
      sppUuid: java.util.UUID,
      type: CompanyType
    ): Boolean
    override fun list(
      f: CompanyFilter
    ): ListResult<Company, HashMap<String, String>> {
      destroyed.get()
      return native_list(this.nativeRef,f)
    }
    external private fun native_list(_nativeRef: Long,
      f: CompanyFilter
    ): ListResult<Company, HashMap<String, String>>
    override fun read(
      uuid: java.util.UUID
    ): Company? {
      destroyed.get()
      return native_read(this.nativeRef,uuid)
    }
    external private fun native_read(_nativeRef: Long,
      uuid: java.util.UUID
    ): Company?
    override fun readAsyncByAlias(
      alias: String
    ): Company? {
      destroyed.get()
      return native_readAsyncByAlias(this.nativeRef,alias)
    }
    external private fun native_readAsyncByAlias(_nativeRef: Long,
      alias: String
    ): Company?
    override fun readAsyncByCompanyUuid(
      uuid: java.util.UUID
    ): Company? {
      destroyed.get()
      return native_readAsyncByCompanyUuid(this.nativeRef,uuid)
    }
    external private fun native_readAsyncByCompanyUuid(_nativeRef: Long,
      uuid: java.util.UUID
    ): Company?
    override fun readAsyncByGroupUuid(
      groupUuid: java.util.UUID
    ): Company? {
      destroyed.get()
      return native_readAsyncByGroupUuid(this.nativeRef,groupUuid)
    }
    external private fun native_readAsyncByGroupUuid(_nativeRef: Long,
      groupUuid: java.util.UUID
    ): Company?
    override fun refresh(
      f: CompanyFilter
    ): ListResult<Company, HashMap<String, String>> {
      destroyed.get()
      return native_refresh(this.nativeRef,f)
    }
    external private fun native_refresh(_nativeRef: Long,
      f: CompanyFilter
    ): ListResult<Company, HashMap<String, String>>
    /**
     * Like infoBySystemName, this is declared to throw SbisException, which the wrapper passes
     * through. Otherwise the result type is a non-null UUID.
     */
    override fun uuidBySpp(
      uuidSpp: java.util.UUID
    ): java.util.UUID {
      destroyed.get()
      return native_uuidBySpp(this.nativeRef,uuidSpp)
    }
    external private fun native_uuidBySpp(_nativeRef: Long,
      uuidSpp: java.util.UUID
    ): java.util.UUID
    /**
     * Frees the native object behind the handle. It is called only from destroy(), after the
     * destroyed flag has been set.
     */
    external private fun nativeDestroy(nativeRef: Long)
  }
}
