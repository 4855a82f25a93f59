/*
 * Wraps the catalog's generated controllers behind CatalogDataService, exposing their calls as
 * RxJava streams or as suspend functions that run on the IO dispatcher, and converting models
 * through CatalogMapper. Controller events pass from refreshCallback into eventSubject, are mapped
 * to DataRefreshEvent and shared as dataRefreshEvents. The init block listens to that stream and
 * to permissionChecker, keeping currentPermission current and publishing every change on
 * nomenclaturePermissionChanges. synchronize reads the cached permission before syncing any
 * controller. The item controller is created lazily, and that first access is also what subscribes
 * it to refresh events.
 */
package ru.gardetra.sbis.catalog.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import ru.gardetra.sbis.catalog.data.convertCategorySyncParams
import ru.gardetra.sbis.catalog.generated.BalanceController
import ru.gardetra.sbis.catalog.generated.CatalogPermissions
import ru.gardetra.sbis.catalog.generated.Controller
import ru.gardetra.sbis.catalog.generated.EventMetadataModel
import ru.gardetra.sbis.catalog.generated.Filter
import ru.gardetra.sbis.catalog.generated.KindOfPriceController
import ru.gardetra.sbis.catalog.generated.MarkupMu
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog.generated.PartyAndCode
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.items.CatalogFilter
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_common.data.items.toController
import ru.gardetra.sbis.catalog_common.safeCall
import ru.gardetra.sbis.catalog_common.wrapException
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource.DataRefreshEvent
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.model.generated.ExceptionCode
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import timber.log.Timber

/**
 * Имплементация сервиса получения данных каталога [CatalogDataService].
 *
 * @param permissionChecker проверка прав доступа пользователя
 * @param catalogScopeChecker проверка прав на каталог для пользователя
 */
internal class CatalogDataServiceImpl(
    private val permissionChecker: PermissionChecker,
    private val catalogScopeChecker: CatalogScopeChecker
) : CatalogDataService {

    /**
     * Null until checkCatalogPermission computes it or an init listener sets it. It is volatile so
     * that writes made inside subscriber callbacks are visible to any thread that calls
     * checkCatalogPermission.
     */
    @Volatile
    private var currentPermission: CatalogUserPermission? = null

    /**
     * Obtained on first access, for example from synchronize.
     */
    internal val balanceController: BalanceController by lazy {
        BalanceController.instance()
    }

    private val kindOfPriceController: KindOfPriceController by lazy {
        KindOfPriceController.instance()
    }

    /**
     * Set only once, as a side effect of the first access to controller.
     */
    private var subscription: Subscription? = null
    /**
     * The first access both obtains the instance and subscribes refreshCallback to dataRefreshed,
     * so no controller events reach dataRefreshEvents until something has used controller.
     */
    internal val controller: Controller by lazy {
        Controller.instance().apply {
            // Подписываемся на изменения данных контроллера.
            subscription = dataRefreshed().subscribe(refreshCallback)
        }
    }

    /**
     * Assigned in init as a shared hot view of eventSubject.
     */
    override val dataRefreshEvents: Observable<DataRefreshEvent>
    override val nomenclaturePermissionChanges: PublishSubject<CatalogUserPermission>

    // Создаем subject, к которому прибиндится контроллер и далее выбрасывает в него изменения номенклатуры
    private val eventSubject = PublishSubject.create<EventMetadataModel>()

    private var eventDisposable: Disposable? = null
    private var permissionDisposable: Disposable? = null

    init {
        // share() lets a single mapping subscription serve every subscriber. Because eventSubject
        // is a PublishSubject, events emitted while nobody is subscribed are dropped.
        dataRefreshEvents = eventSubject.map(CatalogMapper::convertEventParams).share()
        nomenclaturePermissionChanges = PublishSubject.create()
        // A forbidden-resource BaseException is treated as lost access: every permission is set to
        // false and broadcast without asking permissionChecker. All other events and errors are
        // ignored.
        eventDisposable = dataRefreshEvents.subscribe({
            when (it) {
                is DataRefreshEvent.Error -> {
                    val exception = it.exception
                    if (exception is BaseException && exception.code == ExceptionCode.EC_RESOURCE_FORBIDDEN) {
                        val permission = CatalogUserPermission(
                            canViewCatalog = false,
                            canWriteCatalog = false,
                            canViewBalance = false,
                            canViewBalanceByCatalog = false
                        )
                        // Caching the all-false value makes checkCatalogPermission return it, so
                        // synchronize refuses to sync until the permission listener below computes
                        // a different value.
                        currentPermission = permission
                        nomenclaturePermissionChanges.onNext(permission)
                    }
                }
                else -> Unit
            }
        }, { Timber.e(it) })
        // Each signal from permissionChecker re-reads every permission. Only a value that differs
        // from the cache is stored and emitted, so repeated signals carrying the same rights
        // produce no event.
        permissionDisposable = permissionChecker.observable.subscribe({
            val permission = fetchUserPermission()
            if (permission != currentPermission) {
                val previousPermission = currentPermission
                // The cache is updated before synchronize runs, so synchronize's own permission
                // check already sees the new rights.
                currentPermission = permission
                // перечитываем список, если пользователь имел ограниченный доступ и теперь может получить доступ
                if (previousPermission?.canViewCatalog == false && permission.canViewCatalog) {
                    synchronize()
                }
                nomenclaturePermissionChanges.onNext(permission)
            }
        }, { Timber.e(it) })
    }

    // колбек обновления данных контроллера.
    private val refreshCallback = object : Controller.DataRefreshedCallback() {
        // Forwards each controller event into eventSubject, which feeds dataRefreshEvents.
        override fun onEvent(param: EventMetadataModel) {
            eventSubject.onNext(param)
        }
    }

    /**
     * Метод маппинга результатов запроса списка моделей от контроллера [ListResult] в [ListResultWrapper] уровня
     * модуля.
     * @param m результат запроса
     * @return актуальный результат запроса в виде [ListResultWrapper]
     */
    private fun convertListResultWrapper(m: ListResult<Model, EventMetadataModel>): ListResultWrapper<CatalogItemData> {
        return ListResultWrapper(
            listResult = m.result.map(CatalogMapper::convert),
            hasMore = m.haveMore,
            metadata = CatalogMapper.convertListResultMetadata(m.metadata)
        )
    }

    /**
     * Builds a filter for one item, by uuid or by originalId (the callers shown pass one and leave
     * the other null). It requests every optional section, plus balances for the given warehouse
     * and organisation.
     */
    internal fun createFilterToFetchNomenclature(
        uuid: UUID?,
        originalId: Long?,
        warehouseId: Long?,
        orgId: Long?
    ): Filter {
        // Запрашиваем продукт со всеми требуемыми полями
        val filter = Filter().apply {
            base.byId = uuid
            base.byOriginalId = originalId
            base.withBreadCrumbs = true
            // Deleted items are included, so they can still be fetched by their id.
            base.allowDeleted = true
            withBalanceFor = warehouseId
            withBalanceForOrg = orgId
            withBalance = true
            withCodes = true
            withNomType = true
            withAlcoInfo = true
            withImages = true
            withAttributes = true
            withMarkedInfo = true
            withPrice = true
            withDisplayUnit = true
            withCertificateInfo = true
            withCertificateAmounts = true
            withRelatedProducts = true
            withAnalogProducts = true
            withEditState = true
            withPublicationSaleState = true
            withCategory = true
            withMarkupMu = true
        }

        return filter
    }

    /**
     * Запрашивает права пользователя на каталог.
     */
    private fun fetchUserPermission(): CatalogUserPermission {
        // Both named rights are requested in one call. A right missing from the returned map
        // counts as NONE, and a view flag needs at least READ.
        val permissions = permissionChecker.getPermissions(
            listOf("Себестоимость", "Все отчеты по номенклатуре")
        )
        // Catalog view and write rights come from CatalogPermissions, while balance-by-catalog
        // comes from catalogScopeChecker.
        return CatalogUserPermission(
            canViewCatalog = CatalogPermissions.canViewCatalog(),
            canWriteCatalog = CatalogPermissions.canWriteCatalog(),
            canViewBalance = (permissions["Себестоимость"]
                ?: PermissionChecker.Mode.NONE) >= PermissionChecker.Mode.READ,
            canViewBalanceByCatalog = catalogScopeChecker.canViewBalancesByCatalog(),
            canViewAllReport = ((permissions["Все отчеты по номенклатуре"]
                ?: PermissionChecker.Mode.NONE) >= PermissionChecker.Mode.READ)
        )
    }

    override fun checkCatalogPermission(): CatalogUserPermission {
        // Computes and caches the permission only on the first call. Later changes arrive only
        // through the init listeners, not by re-querying here.
        return currentPermission ?: fetchUserPermission().also { currentPermission = it }
    }

    /**
     * Синхронизирует данные контроллеров каталога, если пользователь может просматривать каталог.
     */
    override fun synchronize(): Boolean {
        // The three controllers are synced in this order only when viewing is allowed. The result
        // tells the caller whether they were asked to sync; with the all-false cached value it is
        // false and no controller is touched.
        return if (checkCatalogPermission().canViewCatalog) {
            balanceController.synchronize()
            controller.synchronize()
            kindOfPriceController.synchronize()
            true
        } else {
            false
        }
    }

    /**
     * Runs action on the IO dispatcher and captures any thrown exception in the Result instead of
     * propagating it.
     */
    private suspend inline fun <T> safeCallForResult(crossinline action: () -> T): Result<T> =
        withContext(Dispatchers.IO) { runCatching { action() } }

    /**
     * Unlike checkCatalogPermission, these three query CatalogPermissions directly on every call
     * and ignore the cache.
     */
    override fun canViewCatalog(): Boolean = CatalogPermissions.canViewCatalog()

    override fun canWriteCatalog(): Boolean = CatalogPermissions.canWriteCatalog()

    override fun canViewBalancesByCatalog(): Boolean = CatalogPermissions.canViewBalancesByCatalog()

    override fun read(uuid: UUID): Model? = controller.read(uuid)

    override fun getConditionalNomenclatureUuid(): UUID? {
        return controller.getConditionalNomenclatureIdentifier()
    }

    override suspend fun getLink(id: Long) = safeCallForResult { controller.getUrl(id) }

    override suspend fun getPublicLink(id: Long) = safeCallForResult { controller.getPublicUrl(id) }

    override suspend fun moveNomenclatures(uuids: List<UUID>, folder: UUID?): Result<Boolean> =
        safeCallForResult { controller.moveNomenclatures(uuids.asArrayList(), folder) }

    /**
     * Обновить существующую номенклатуру.
     * @param nom номенклатура с новыми данными.
     * @return обновленная модель.
     */
    private suspend fun updateRx(nom: Nomenclature): Model {
        // Reads the stored model and overwrites it with the fields of nom, so fields not assigned
        // here keep their stored values. The !! throws when the controller has no model for the
        // uuid, and that happens inside safeCall.
        return safeCall {
            // прочитаем модель из контроллера
            val m = controller.read(nom.uuid)!!
            // сохраняем тип номенклатуры
            nom.nomType?.originalId?.toLong()
                ?.let { m.nomTypeId = it }
            // родителя меняем, только если он задан
            if (nom.parent !== UUID_NOT_DEFINED) m.parent = nom.parent
            m.name = nom.name
            nom.description?.let { m.desc = it }
            m.price = nom.price
            // The unconditional nomCode assignment further down runs afterwards and sets the final
            // value, including null.
            nom.customNomenclature?.let { m.nomCode = it }
            m.article = nom.article
            // сохраняем коды и штрихкод (если имеются):
            m.codesList = nom.codesList
                ?.mapTo(ArrayList()) { pAc ->
                    PartyAndCode().apply {
                        code = pAc.code
                        // A missing barcode type stays null rather than being converted.
                        type = pAc.type?.let { CatalogMapper.convertToControllerBarcodeType(it) }
                        id = pAc.id
                        packing = pAc.packing
                        pack = pAc.pack?.let { CatalogMapper.convertPacks(it) }
                        partyCode = pAc.partyCode
                        order = pAc.order
                    }
                }
            // сохраняем единицу измерения по умолчанию
            m.displayUnit = nom.displayUnit?.let { CatalogMapper.convertPacks(it) }
            // сохраняем единицы измерения
            m.packsList = CatalogMapper.convertPacksModelList(nom.packsList)
            nom.shortName?.let { m.shortName = it }
            nom.vatRate?.let {
                // The index and the rate are written together, and only when nom carries a VAT
                // rate.
                m.vat = it.index
                m.vatRate = it.rate
            }
            // mpGroup is always assigned, so a null group clears it; mpType changes only when a
            // type is given.
            m.mpGroup = nom.markedProductionGroup?.toController()
            nom.markedProductionType?.let { m.mpType = it.toController() }
            m.nomCode = nom.customNomenclature
            nom.isPatentSelected?.let {
                // The flag receives the negation of isPatentSelected: a selected patent (true)
                // applies false.
                m.flags = with(CatalogMapper) { m.flags.applyEnvdFlag(!it) }
            }
            nom.excisableProducts?.let {
                m.flags = with(CatalogMapper) { m.flags.applyExcisableProductsFlag(it) }
            }
            // These three fields are assigned unconditionally, so null values in nom clear them on
            // the model.
            m.nomCategoryId = nom.nomCategoryId
            m.relatedProducts = nom.relatedProducts?.asArrayList()
            m.analogProducts = nom.analogProducts?.asArrayList()
            m.attributesList =
                nom.info
                    ?.map(CatalogMapper::convertAttribute)
                    ?.asArrayList()

            // наценки по упаковкам, кроме первой
            m.markupMu = nom.packsList.map { MarkupMu(it.toController(), null) }
                .toMutableList()
                .apply {
                    removeFirstOrNull()
                }
                .asArrayList()

            // сохраняем картинки, если они изменились.
            if (m.imagesList
                    ?.map { with(CatalogMapper) { it.convertImage() } }
                != nom.imagesList
            ) {
                m.imagesList = nom.imagesList?.let { CatalogMapper.convertImages(it) }
            }
            // сохраняем модель в контроллере
            controller.update(m)
        }
    }

    override suspend fun setNomenclatureSalePublicationState(
        uuids: List<UUID>,
        state: SalePublicationStateEnum,
        syncInPricelist: Boolean
    ) {
        safeCall {
            // Builds the action with this service and the arguments, and invokes it at once inside
            // safeCall.
            SetNomenclatureSalePublicationStateAction(state, this, uuids, syncInPricelist)()
        }
    }

    override suspend fun changeNomenclatureCategory(uuid: UUID, categoryId: Long?): Nomenclature {
        return safeCall {
            // Only the category changes. The model returned by update, not the local copy, is
            // converted.
            val model = controller.read(uuid)!!.apply {
                nomCategoryId = categoryId
            }
            val result = controller.update(model)
            CatalogMapper.convertNomenclature(model = result, conditionalUuid = getConditionalNomenclatureUuid())
        }
    }

    override suspend fun canEdit(uuid: UUID?): Boolean = withContext(Dispatchers.IO) {
        controller.canEdit(uuid)
    }

    override suspend fun deleteNomenclatures(uuids: List<UUID>): CatalogDataService.DeleteResult =
        withContext(Dispatchers.IO) {
            // Bridges the controller's callback-based task to a suspension. The coroutine stays
            // suspended until the continuation handed to the ready callback, together with the
            // task, is resumed.
            suspendCoroutine { continuation ->
                val task = controller.deleteNomenclatures(uuids.asArrayList())
                task.addOnReadyCallback(DeleteNomenclaturesReadyCallback(continuation, task))
            }
        }

    override suspend fun remove(uuid: UUID): CatalogDataService.DeleteResult {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val task = try {
                    controller.deleteNomenclatures(arrayListOf(uuid))
                } catch (e: Throwable) {
                    throw wrapException(e)
                }
                task.addOnReadyCallback(RemoveNomenclaturesReadyCallback(continuation, task))
            }
        }
    }

    override suspend fun createNomenclature(parentUUID: UUID?, categoryId: Long?): Nomenclature {
        return safeCall {
            // The new model carries only the parent and the category. The controller creates the
            // item, and the model it returns is converted.
            val model = Model().apply {
                parent = parentUUID
                nomCategoryId = categoryId
            }

            val nomenclature = controller.createNomenclature(model)
            CatalogMapper.convertNomenclature(model = nomenclature, conditionalUuid = getConditionalNomenclatureUuid())
        }
    }

    override suspend fun fetchNomenclature(
        uuid: UUID,
        warehouseId: Long?,
        orgId: Long?,
        isRefresh: Boolean
    ): Nomenclature = withContext(Dispatchers.IO) {
        // Both public fetches go through the private fetchNomenclature: this one by uuid, the
        // other by originalId with no warehouse or organisation.
        fetchNomenclature(uuid, null, warehouseId, orgId, isRefresh)
    }

    override suspend fun fetchNomenclatureRx(id: Long, isRefresh: Boolean): Nomenclature =
        withContext(Dispatchers.IO) {
            fetchNomenclature(null, id, null, null, isRefresh)
        }

    override fun fetchItemList(
        filter: CatalogFilter,
        warehouseId: Long?
    ): Single<ListResultWrapper<CatalogItemData>> {
        // Changes the caller's filter in place, so prices are always requested.
        filter.apply {
            withPrice = true
        }

        // The controller is not called until the Single is subscribed. useList chooses a plain
        // list read; otherwise refresh is called.
        return Single.fromCallable {
            convertListResultWrapper(
                if (filter.useList) {
                    controller.list(CatalogMapper.convertFilter(filter))
                } else {
                    // Инициируем обновление данных в контроллере и отдаем результат
                    controller.refresh(CatalogMapper.convertFilter(filter))
                }
            )
        }
    }

    override suspend fun updateNomenclatureRx(nom: Nomenclature): Nomenclature {
        // updateRx returns the controller's saved model, which is then converted with the current
        // conditional uuid.
        val m = updateRx(nom)
        return CatalogMapper.convertNomenclature(m, getConditionalNomenclatureUuid())
    }

    override suspend fun nomenclatureUploadImage(
        nomId: Long,
        path: String
    ): Result<ImageInfo> = withContext(Dispatchers.IO) {
        // Delegates to the lambda object, passing this service and the coroutine scope.
        UploadNomenclatureImageLambda(this@CatalogDataServiceImpl, nomId, path)(this)
    }

    override suspend fun syncNomenclatureByCategory(
        id: Long,
        categoryId: Long,
        syncConfiguration: List<CategorySyncParams>
    ): Nomenclature = withContext(Dispatchers.IO) {
        // The sync configuration is converted to controller form before it is applied to item id
        // for categoryId.
        val result = controller.syncConfigurationAppy(
            id,
            categoryId,
            convertCategorySyncParams(syncConfiguration)
        )

        CatalogMapper.convertNomenclature(
            model = result,
            conditionalUuid = getConditionalNomenclatureUuid()
        )
    }

    override suspend fun fetchNomenclatureList(originalIdList: HashSet<Long>): List<Nomenclature> =
        withContext(Dispatchers.IO) {
            val filter = Filter().apply {
                base.byOriginalIdList = originalIdList
                withPrice = true
            }

            // replay() followed by connect() starts recording Refresh events before list() is
            // called, so a refresh that arrives between the first read and the wait below is not
            // missed.
            val refreshEvents = dataRefreshEvents
                .ofType(DataRefreshEvent.Refresh::class.java)
                .replay()
            val refreshConnection = refreshEvents.connect()
            val listResult = controller.list(filter)
            val listWithIdentifiers = try {
                // Example: if the first list call returns no items, this blocks the IO thread
                // until NomenclatureListRefreshMatcher accepts a recorded Refresh event, then
                // lists again with the same filter.
                if (listResult.result.isEmpty()) {
                    // если в кеше номенклатур нет, дожидаемся обновления списка и запрашиваем его повторно
                    refreshEvents
                        .filter(NomenclatureListRefreshMatcher(listResult))
                        .firstElement()
                        .map { controller.list(filter).result }
                        .blockingGet()
                } else {
                    listResult.result
                }
            } finally {
                // The connection is disposed in every case, including when the wait throws, so the
                // replay stops recording.
                refreshConnection.dispose()
            }

            // The conditional uuid is requested again for each item as it is converted.
            return@withContext listWithIdentifiers.mapTo(mutableListOf()) { CatalogMapper.convertNomenclature(it, getConditionalNomenclatureUuid()) }
        }

    override suspend fun getBalance(uuid: UUID, warehouseId: Long?, fromOnline: Boolean): BalanceModel? =
        withContext(Dispatchers.IO) {
            // Delegates to BalanceFetcher with this service, passing fromOnline through unchanged.
            BalanceFetcher(fromOnline, this@CatalogDataServiceImpl, uuid, warehouseId)(this)
        }

    override fun writeMark(uuid: UUID, mark: String): Completable {
        // The write runs only when the Completable is subscribed, and it runs again on each
        // subscription.
        return Completable.fromAction {
            controller.nomenclatureWriteCodes(uuid, mark, null, true)
        }
    }

    private suspend fun fetchNomenclature(
        uuid: UUID?,
        originalId: Long?,
        warehouseId: Long?,
        orgId: Long?,
        isRefresh: Boolean
    ): Nomenclature {
        return safeCall {
            val filter = createFilterToFetchNomenclature(uuid, originalId, warehouseId, orgId)
            // isRefresh chooses refresh over list. first() throws NoSuchElementException when the
            // controller returns no item, and that happens inside safeCall.
            val listResult = if (isRefresh) controller.refresh(filter) else controller.list(filter)
            CatalogMapper.convertNomenclature(listResult.result.first(), getConditionalNomenclatureUuid())
        }
    }
}
