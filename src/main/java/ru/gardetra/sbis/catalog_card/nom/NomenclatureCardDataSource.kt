package ru.gardetra.sbis.catalog_card.nom

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.CatalogException
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NotFoundException
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича по получению данных для карточки номенклатуры
 */
interface NomenclatureCardDataSource : Feature {

    /**
     * Права пользователя на работу с каталогом.
     *
     * @return Права пользователя
     */
    fun checkUserPermission(): CatalogUserPermission {
        // The default ignores the actual user and always returns the same fixed flags.
        // Implementations that know the real rights override this, and getPermissionsFlow emits
        // its result before any changes.
        return CatalogUserPermission(true, false, true, true)
    }

    //region nomenclature
    suspend fun fetchNomenclature(
        uuid: UUID,
        warehouseId: Long? = null,
        orgId: Long? = null,
        isRefresh: Boolean
    ): Nomenclature?

    @Throws(NotFoundException::class, NetworkException::class, CatalogException::class)
    suspend fun fetchNomenclature(
        nomId: NomenclatureCardId,
        isRefresh: Boolean,
    ): Nomenclature? =
        throw NotImplementedError()

    /**
     * Получить информацию о номенклатуре по [originalId]
     *
     * @param originalId - оригинальный код номенклатуры
     */
    suspend fun fetchNomenclatureRx(originalId: Long, isRefresh: Boolean): Nomenclature? =
        throw NotImplementedError()

    /**
     * Like most defaults here, this throws NotImplementedError instead of returning
     * Result.failure, so a caller of an implementation that does not override it gets a thrown
     * error. NotImplementedError is an Error, not an Exception: catch (e: Exception) does not stop
     * it, while runCatching does. The non-throwing defaults are fetchNomenclatureList (empty
     * list), getBalance and getMarkedGroupOrNull (null), and the stream methods below.
     */
    suspend fun getPublicLink(id: Long): Result<String> =
        throw NotImplementedError()

    /**
     * Получить ссылку
     *
     * @param id Сквозной код номенклатуры
     */
    suspend fun getLink(id: Long): Result<String> =
        throw NotImplementedError()

    /**
     * Загрузить состав сертификата
     *
     * @param nomId Сквозной код номенклатуры
     */
    suspend fun loadCertificateIncludes(nomId: Long): CertificateIncludedProducts? =
        throw NotImplementedError()

    /**
     * Загрузить вложения товара
     *
     * @param nomId Сквозной код товара
     * @return Список товаров, включаемых в заданный
     */
    suspend fun loadContents(nomId: Long): List<ContentsNomenclature>? =
        throw NotImplementedError()

    /**
     * Загрузить модификаторы товара
     *
     * @param nomId Сквозной код товара
     * @return Список модификаторов товара
     */
    suspend fun loadModifiers(nomId: Long): List<ModifiersNomenclature>? =
        throw NotImplementedError()

    /**
     * Создание новой услуги.
     *
     * @param parentUUID - идентификатор раздела
     * @param name - имя услуги
     * @param vat - ндс
     * @param categoryId - идентификатор категории.
     */
    suspend fun createNomenclature(
        parentUUID: UUID?,
        name: String? = null,
        vat: Int? = null,
        categoryId: Long? = null
    ): Nomenclature? =
        throw NotImplementedError()

    /**
     * Загрузка списка номенклатур
     *
     * @param originalIdList - список оригинальных id
     * @return - список номенклатур
     */
    suspend fun fetchNomenclatureList(originalIdList: HashSet<Long>): List<Nomenclature>? = emptyList()

    /**
     * Сохранение изменений услуги
     *
     * @param nom - конкретная номенклатура
     */
    suspend fun updateNomenclatureRx(nom: Nomenclature): Nomenclature? =
        throw NotImplementedError()

    /**
     * Перемещение номенклатуры в раздел
     *
     * @param uuids - список uuid перемещаемой номенклатуры (услуг)
     * @param folder - uuid раздела
     */
    suspend fun moveNomenclatures(uuids: List<UUID>, folder: UUID?): Result<Boolean> =
        throw NotImplementedError()

    /**
     * Удаление услуги
     *
     * @param uuid - идентификатор услуги
     */
    suspend fun remove(uuid: UUID): CatalogDataService.DeleteResult? =
        throw NotImplementedError()

    /**
     * Each call returns a new subject that nothing emits to. Subscribers therefore get no refresh
     * events, and the stream never completes.
     */
    fun observeDataRefreshEvent(): Observable<CatalogListDataSource.DataRefreshEvent> = PublishSubject.create()

    /**
     * Загружает картинку на сервис
     *
     * @param nomId - сквозной идентификатор номенклатуры
     * @param path - путь, по которому хранится картинка
     */
    suspend fun nomenclatureUploadImage(
        nomId: Long,
        path: String
    ): Result<ImageInfo> =
        throw NotImplementedError()

    /**
     * Смена категории номенклатуры
     *
     * @param uuid - uuid услуги
     * @param categoryId - идентификатор категории
     */
    suspend fun changeNomenclatureCategory(uuid: UUID, categoryId: Long?): Nomenclature? =
        throw NotImplementedError()

    /**
     * Синхронизация номенклатуры по категории
     *
     * @param id - сквозной код услуги
     * @param categoryId - идентификатор категории
     */
    suspend fun syncNomenclatureByCategory(
        id: Long,
        categoryId: Long,
        syncConfiguration: List<CategorySyncParams>
    ): Nomenclature? = throw NotImplementedError()

    /**
     * Установка состояния публикации номенклатуры в продаже
     */
    suspend fun setNomenclatureSalePublicationState(
        uuid: UUID,
        state: SalePublicationStateEnum,
        syncInPricelist: Boolean = false
    ): Unit = throw NotImplementedError()

    //endregion

    /**
     * Метод для получения остатков по номенклатуре
     *
     * @param uuid ключ номенклатуры.
     * @param fromOnline получить данные с сервиса.
     */
    suspend fun getBalance(
        uuid: UUID,
        warehouseId: Long?,
        fromOnline: Boolean = false
    ): BalanceModel? = null

    /**
     * The default flow completes at once with no values, so collectors must not rely on receiving
     * at least one balance. warehouseIdProvider is never invoked here.
     */
    fun getBalanceFlow(uuid: UUID, warehouseIdProvider: () -> Long?): Flow<BalanceModel?> = emptyFlow()

    /**
     * This never emits and never completes. With the defaults, getPermissionsFlow yields only the
     * checkUserPermission result and then keeps its collector suspended until cancelled.
     */
    fun getPermissionChanges(): Observable<CatalogUserPermission> = Observable.never()

    // Сначала отдаются текущие права, затем их изменения
    fun getPermissionsFlow(): Flow<CatalogUserPermission> =
        getPermissionChanges().asFlow().onStart { emit(checkUserPermission()) }

    /**
     * Предоставить информацию о маркированной продукции по товару
     *
     * @param index модель маркера, для которого следует предоставить информацию.
     */
    fun getMarkedGroupOrNull(index: MarkedProductionGroup): MarkedGroupModel? = null
}
