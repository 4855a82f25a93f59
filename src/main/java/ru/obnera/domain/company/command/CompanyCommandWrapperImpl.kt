/*
 * Implements CompanyCommandWrapper over CompanyRepository by wrapping blocking repository reads in
 * Rx streams, most of which are moved onto background schedulers. Many streams pair a direct read
 * with a refresh subscription. The subscription is registered either inside the create block or in
 * doOnSubscribe, and its callback class receives the emitter (directly or through a Ref holder)
 * together with any filter hash. In doFinally, the subscription is disabled and the holder is
 * cleared. loadSalePointList also stores its latest result in salePointIds and staticSalePointIds.
 */
package ru.obnera.domain.company.command

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Ref
import ru.evlaria.clients.common.generated.BasicCompanyInfo
import ru.evlaria.clients.common.generated.CloudRespondStatusCode
import ru.evlaria.clients.common.generated.CompanyAnchor
import ru.evlaria.clients.common.generated.CompanyCallbackResult
import ru.evlaria.clients.common.generated.CompanyConfig
import ru.evlaria.clients.common.generated.CompanyFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyManagerCallback
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.service.generated.Pagination
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.models.R
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyListFilter
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.company_config.InitCompanyData
import ru.obnera.models.model.map
import ru.obnera.models.model.referral.CompanyBonusInfo
import timber.log.Timber




/**
 * Системные имена для тестирования
 */
val TESTING_SYSTEM_NAME = listOf(
   "SabyBrandAvocadoMobile",
   "SabyBrandExampleSalonMobile",
   "SabyBrandMoyTolstiyDrugMobile",
   "SabyBrandEpiccenterMobile"
)

/**
 * Достает из метаданных хэш фильтра, если возникла ошибка, возвращает налл.
 */
fun HashMap<String, String>?.getFilterHash() = try {
   // This returns null when the metadata is null, the key is missing, or the value is not a
   // number. For example, "123" gives 123L and "abc" gives null.
   this?.get("FilterHash")?.toLongOrNull()
} catch (e: Exception) {
   Timber.e(e)
   null
}

/**
 * Маппит [CompanyCallbackResult] в [HashMap].
 */
fun CompanyCallbackResult.map() = hashMapOf<String, String>().apply {
   // Проверка на изменение избранного.
   if (favoriteChanged) {
      // Flags are stored as keys whose value is their own name, so readers test for the key's
      // presence rather than its content.
      put("FavoriteChanges", "FavoriteChanges")
   }
   // The hash is written as a decimal string, which getFilterHash parses back into a Long.
   filterHash?.let { put("FilterHash", it.toString()) }

   // Если идет NETWORK_ERROR, то пробрасываем это состояние в HashMap.
   if (errorCode == CloudRespondStatusCode.NETWORK_ERROR) {
      put("NETWORK_ERROR", "NETWORK_ERROR")
   }
}


/**
 * Turns repository calls and their refresh callbacks into Rx streams. Each stream keeps its own
 * subscription and disables it when the stream ends or is disposed.
 */
class CompanyCommandWrapperImpl(
    internal val repository: CompanyRepository,
    private val listCommandSource: BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback>,
    private val mapper: BaseModelMapper<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>,
        PagedListResult<BaseItem<Company>>>,
) : BaseInteractor(), CompanyCommandWrapper {

    override var isPriceSettingsEqual = false

    /** Список идентификаторов СПП из ответа команды CompanyRepository.list */
    override var salePointIds: ArrayList<Company> = arrayListOf()

    /** Список СПП, хранящийся отдельно от salePointIds */
    override var staticSalePointIds: ArrayList<Company> = arrayListOf()

    /**
     * Emissions whose company is not fully detailed are skipped, and the Single takes the first
     * fully detailed one. firstOrError then disposes the upstream, which runs its doFinally and
     * disables the refresh subscription. If the upstream completes before any such company
     * arrives, the Single fails with NoSuchElementException.
     */
    fun getFirstCompanyByUuid(companyUuid: UUID): Single<Company> {
        return getCompanyDetailsValueEventListener(CompanyDetailsParamBy.CompanyUuid(companyUuid))
            .filter { (company, _) -> company.isFullyDetailed }
            .map { (company, _) -> company }
            .firstOrError()
    }

    /**
     * The Company fields are passed by position, so their order must match the BasicCompanyInfo
     * constructor; the INN comes from legalInfo.
     */
    fun Company.toBasicCompanyInfo(sppUuid: UUID?): ru.obnera.models.model.company_config.BasicCompanyInfo =
        ru.obnera.models.model.company_config.BasicCompanyInfo(
            uuid,
            sppUuid,
            clientId,
            salePointId,
            type,
            name,
            legalInfo.inn
        )

    /**
     * The config callback is enabled before readAsync runs, so a callback fired during that read
     * already has the emitter. The return value of readAsync is not used; the Single takes the
     * first item pushed through CompanyConfigCallback.
     */
    fun getCompanyConfigSingle(configSppUuid: UUID, sppUuid: UUID): Single<CompanyConfig> {
        var configSubscription: Subscription? = null
        return Observable.create<CompanyConfig> { emitter ->
            val subscription = repository.companyConfigRefreshed(CompanyConfigCallback(emitter))
            subscription.enable()
            configSubscription = subscription
            repository.readAsync(configSppUuid, sppUuid)
        }.firstOrError()
            .compose(getSingleBackgroundSchedulers())
            .doFinally { configSubscription?.disable(); configSubscription = null }
    }

    /**
     * The repository is called only when the stream is subscribed. The domain CompanyType is
     * mapped to the generated type before the call.
     */
    fun getEqualPriceSettingsObservable(cityId: String, sppUuid: UUID, type: CompanyType): Observable<Boolean> {
        return Observable.fromCallable {
            repository.isEqualPriceSettings(cityId, sppUuid, type.map())
        }
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * This follows the same order as the config stream: enable the callback, then issue the
     * request. The direct result of getCompanyBonusInfo is discarded, so values reach the stream
     * only through CompanyBonusInfoCallback, which is given the uuid.
     */
    override fun getCompanyBonusInfo(uuid: UUID, byReferee: Boolean): Observable<CompanyBonusInfo> {
        var companyBonusInfoEventListenerSubscription: Subscription? = null
        return Observable.create<CompanyBonusInfo> { emitter ->
            companyBonusInfoEventListenerSubscription = repository.companyBonusInfoRefreshed(CompanyBonusInfoCallback(uuid, emitter))
            companyBonusInfoEventListenerSubscription?.enable()
            repository.getCompanyBonusInfo(uuid, byReferee)
        }.compose(getObservableBackgroundSchedulers())
            .doFinally { companyBonusInfoEventListenerSubscription?.disable(); companyBonusInfoEventListenerSubscription = null }
    }

    /**
     * Unlike most methods here, no scheduler is composed. The blocking read therefore runs on
     * whichever thread subscribes.
     */
    override fun getCompanyDetailsValueEventListener(paramBy: CompanyDetailsParamBy): Observable<Pair<Company, Boolean>> {
        var subscription: Subscription? = null
        return Observable.create<Pair<ru.evlaria.clients.common.generated.Company?, Boolean>> { emitter ->
            // uuid прочитанной компании, доступный колбэку обновления
            val companyUuid = Ref.ObjectRef<UUID?>()
            subscription = repository.setCompanyRefreshCallback(CompanyDetailsListener(emitter, companyUuid))
            subscription?.enable()

            // This when is an expression without an else branch, so it covers every
            // CompanyDetailsParamBy subtype. A new subtype must be handled here and in read().
            val company = when (paramBy) {
                is CompanyDetailsParamBy.CompanyUuid -> {
                    repository.readAsyncByCompanyUuid(paramBy.uuid)
                }
                is CompanyDetailsParamBy.CompanyAlias -> {
                    repository.readAsyncByAlias(paramBy.alias)
                }
                is CompanyDetailsParamBy.CompanyGroupUuid -> {
                    repository.readAsyncByGroupUuid(paramBy.uuid)
                }
            }
            // The direct read is emitted paired with false even when it returns null;
            // CompanyDetailsPairMapper receives the nullable company.
            emitter.onNext(company to false)
            // The uuid is set only after the first emission. Until then, or when the company is
            // null, the listener's holder contains null.
            companyUuid.element = company?.uuid
        }
            .map(CompanyDetailsPairMapper)
            .doFinally { subscription?.disable(); subscription = null }
    }

    /**
     * The callback is registered in doOnSubscribe, before create runs, so it gets the nameEmitter
     * holder rather than an emitter that does not exist yet. doFinally empties the holder, so it
     * no longer refers to the emitter after termination.
     */
    override fun getCompanyName(companyUuid: UUID): Observable<String> {
        val nameEmitter = Ref.ObjectRef<ObservableEmitter<String>?>()
        var subscription: Subscription? = null

        return Observable.create<String> { emitter ->
            nameEmitter.element = emitter
            val company = repository.readAsyncByCompanyUuid(companyUuid)
            // A company that is missing or not fully detailed emits nothing here, so the name can
            // then arrive only through CompanyNameCallback.
            if (company?.isFullyDetailed == true) {
                emitter.onNext(company.name)
            }
        }
            .doOnSubscribe { subscription = repository.setCompanyRefreshCallback(CompanyNameCallback(this, nameEmitter)).also { it?.enable() } }
            .doFinally { subscription?.disable(); subscription = null; nameEmitter.element = null }
    }

    override val listCommand: BaseListObservableCommand<PagedListResult<BaseItem<Company>>, CompanyFilter, DataRefreshedCompanyManagerCallback>
        get() = listCommandSource

    override fun getSimpleCompanyModel(companyUuid: UUID): Observable<Company> {
        val filter = CompanyFilter().apply {
            // The page size is 1 and the filter holds a single uuid; only the first result is
            // used. SimpleCompanyModelListener receives this same filter.
            navigation = Pagination<CompanyAnchor>().apply { pageSize = 1 }
            companyUuids = arrayListOf(companyUuid)
        }

        var subscription: Subscription? = null
        return Observable.create<ru.evlaria.clients.common.generated.Company> { emitter ->
            subscription = repository.subscribeDataRefreshedEvent(SimpleCompanyModelListener(this, filter, emitter))
            subscription?.enable()

            val listResult = repository.list(filter)
            listResult.result.firstOrNull()?.also { emitter.onNext(it) }
        }
            .map(CompanyMapper)
            .doFinally { subscription?.disable(); subscription = null }
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Проверка настроек цен посредством запроса на получение цепочки
     */
    override fun isEqualPriceSettingsWithChainList(cityId: String, parentCompanyId: Int, sppUuid: UUID, type: CompanyType): Observable<Pair<Boolean, UUID>> {
        // loadChainList overwrites parentCompanyId and queryNavigationNeeded on this filter again.
        // Only chainCityId is specific to this call.
        val chainListFilter = CompanyListFilter().also {
            it.parentCompanyId = parentCompanyId
            it.chainCityId = cityId
            it.queryNavigationNeeded = false
        }
        // The price-settings check runs first. Its Boolean is passed, together with sppUuid and
        // this wrapper, to ChainCompanyMapper, which turns each chain list into the returned Pair.
        return getEqualPriceSettingsObservable(cityId, sppUuid, type)
            .flatMap { bol ->
                loadChainList(parentCompanyId, sppUuid, chainListFilter)
                    .map(ChainCompanyMapper(sppUuid, this, bol))
            }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun loadChainList(parentCompanyId: Int, sppUuid: UUID?, companyListFilter: CompanyListFilter): Observable<ArrayList<BaseItem<Company>>> {
        // This mutates the caller's filter object, so the caller sees these three values after the
        // call.
        companyListFilter.apply {
            this.parentCompanyId = parentCompanyId
            this.sppUuid = sppUuid
            queryNavigationNeeded = false
        }
        val filter = companyListFilter.queryBuilder()
            .build()

        val filterHash = Ref.ObjectRef<Long?>()
        var listEventListenerSubscription: Subscription? = null
        val chainListEmitter = Ref.ObjectRef<ObservableEmitter<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>>?>()

        // The create block emits nothing itself. Items can reach the stream only through the
        // emitter holder handed to ChainListCallback.
        return Observable.create<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>> { emitter ->
            chainListEmitter.element = emitter
            val listResult = repository.list(filter)
            // The hash is stored in the holder that ChainListCallback shares. It is null if the
            // metadata lacks a parsable FilterHash.
            filterHash.element = listResult.metadata.getFilterHash()
        }
            .doOnSubscribe { listEventListenerSubscription = repository.subscribeDataRefreshedEvent(ChainListCallback(this, filterHash, chainListEmitter, filter)) }
            .doFinally { listEventListenerSubscription?.disable(); listEventListenerSubscription = null; chainListEmitter.element = null; }
            .map(mapper)
            .map(ChainListMapper)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * If read returns null, the Single fails, because Rx does not accept null values.
     */
    override fun loadCompanyConfig(sppUuid: UUID): Single<ru.obnera.models.model.company_config.CompanyConfig> {
        return Single.fromCallable {
            repository.read(sppUuid)
        }
            .map(CompanyConfigMapper)
            .compose(getSingleBackgroundSchedulers())
    }

    /**
     * Выполнение запроса на получение списка компаний с подпиской на события
     */
    override fun loadList(filter: CompanyFilter): Observable<PagedListResult<BaseItem<Company>>> {
        val filterHash = Ref.ObjectRef<Long?>()
        var listEventListenerSubscription: Subscription? = null
        val listEmitter = Ref.ObjectRef<ObservableEmitter<PagedListResult<BaseItem<Company>>>?>()

        return Observable.create<PagedListResult<BaseItem<Company>>> { emitter ->
            listEmitter.element = emitter
            // The filter hash is stored before the first emission, so LoadListCallback can read it
            // through the shared holder from that point on.
            val listResult = repository.list(filter)
            filterHash.element = listResult.metadata.getFilterHash()
            // The first result is emitted directly and marked as not fully cached. Further items
            // can come only through LoadListCallback, which holds the same emitter holder.
            emitter.onNext(listResult.toPagedListResult(false))
        }
            .doOnSubscribe { listEventListenerSubscription = repository.subscribeDataRefreshedEvent(LoadListCallback(filterHash, listEmitter, this, filter)) }
            .doFinally { listEventListenerSubscription?.disable(); listEventListenerSubscription = null; listEmitter.element = null; }
            .compose(getObservableBackgroundSchedulersDelayError())
    }

    /**
     * Выполнение запроса на получение списка компаний с подпиской на события
     */
    override fun loadSalePointList(filter: CompanyListFilter): Observable<ArrayList<Company>> {
        val queryFilter = filter.queryBuilder().build()

        val filterHash = Ref.ObjectRef<Long?>()
        var listEventListenerSubscription: Subscription? = null
        val spListEmitter = Ref.ObjectRef<ObservableEmitter<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>>?>()

        // As in loadChainList, create emits nothing directly. Results arrive through
        // ChainListCallback with the query filter and hash.
        return Observable.create<ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>> { emitter ->
            spListEmitter.element = emitter
            val listResult = repository.list(queryFilter)
            filterHash.element = listResult.metadata.getFilterHash()
        }
            .doOnSubscribe { listEventListenerSubscription = repository.subscribeDataRefreshedEvent(ChainListCallback(this, filterHash, spListEmitter, queryFilter)) }
            .doFinally { listEventListenerSubscription?.disable(); listEventListenerSubscription = null; spListEmitter.element = null; }
            .map(mapper)
            .map {
                val dataList = it.dataList.map { companyItem -> companyItem.data }
                // salePointIds and staticSalePointIds are set to the same list instance, so a
                // change made through one is visible through the other until either is reassigned.
                salePointIds = ArrayListExt.asArrayList(dataList)
                staticSalePointIds = salePointIds

                // A separate list is built for the returned value, so changes the subscriber makes
                // do not touch the cached lists.
                ArrayListExt.asArrayList(it.dataList.map { companyItem -> companyItem.data })
            }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun read(companyDetailsParamBy: CompanyDetailsParamBy, fromCallback: Boolean): Observable<Company> =
        Observable.fromCallable {
            // fromCallback affects only the uuid branch, where it switches from
            // readAsyncByCompanyUuid to readFromCache. A null result from any branch makes the
            // stream fail, because Rx rejects null values.
            when (companyDetailsParamBy) {
                is CompanyDetailsParamBy.CompanyUuid -> {
                    if (fromCallback) {
                        repository.readFromCache(companyDetailsParamBy.uuid)
                    } else {
                        repository.readAsyncByCompanyUuid(companyDetailsParamBy.uuid)
                    }
                }
                is CompanyDetailsParamBy.CompanyAlias -> {
                    repository.readAsyncByAlias(companyDetailsParamBy.alias)
                }
                is CompanyDetailsParamBy.CompanyGroupUuid -> {
                    repository.readAsyncByGroupUuid(companyDetailsParamBy.uuid)
                }
            }
        }.map(CompanyMapper)
            .compose(getObservableBackgroundSchedulers())

    override fun readBySystemName(systemName: String, sppUuid: UUID?, configSppUuid: UUID, cloudStandType: CloudStandType): Single<InitCompanyData> {
        val isTestingSystemName = TESTING_SYSTEM_NAME.contains(systemName)
        val isProdStand = cloudStandType == CloudStandType.PROD
        // This is true for any of the four testing names or on the PROD stand. For example, a
        // testing name on a non-PROD stand still gives true.
        val isProdNames = isTestingSystemName || isProdStand

        return Single.fromCallable { repository.infoBySystemName(systemName) }
            .onErrorReturn {
                // Any failure of infoBySystemName, including SbisException, is replaced by info
                // carrying NIL_UUID, so CompanyLoader receives a value in that case too.
                BasicCompanyInfo(UUIDUtils.NIL_UUID)
            }
            .flatMap(CompanyLoader(configSppUuid, sppUuid, this, isProdNames))
            .compose(getSingleBackgroundSchedulers())
    }

    /** Определение идентификатора компании по сервисному идентификатору СПП */
    override fun readCompanyUuidBySppUuid(sppUuid: UUID): Single<UUID> {
        return Single.fromCallable {
            repository.uuidBySpp(sppUuid)
        }
            .compose(getSingleBackgroundSchedulers())
    }

    /**
     * Each generated company is converted with map() and tagged with models_company_id. The second
     * argument is null, and haveMore is copied from the list result.
     */
    fun ListResult<ru.evlaria.clients.common.generated.Company, HashMap<String, String>>.toPagedListResult(fullyCached: Boolean) =
        PagedListResult(result.map { toBaseItem(R.id.models_company_id, it.map()) }, null, haveMore, fullyCached)
}
