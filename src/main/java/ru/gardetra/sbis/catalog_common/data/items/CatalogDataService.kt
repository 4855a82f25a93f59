package ru.gardetra.sbis.catalog_common.data.items

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashSet
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.catalog_common.data.BalanceModel
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.catalog_decl.screens.category.CategorySyncParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис доступа к данным каталога
 */
interface CatalogDataService : Feature {
    /**
     * This is a non-suspending check, so it can be called outside a coroutine.
     */
    fun canViewBalancesByCatalog() : Boolean

    /**
     * Returns a plain Boolean. checkCatalogPermission returns the full CatalogUserPermission
     * object instead.
     */
    fun canViewCatalog() : Boolean

    fun canWriteCatalog() : Boolean

    /**
     * Получить нормализованные данные по номенклатуре, которые требуются для отображения в каталоге номенклатур
     *
     * @param filter - фильтр списка
     * @param warehouseId - идентификатор склада
     * @return Single, выдаст [ListResultWrapper]
     */
    fun fetchItemList(filter : CatalogFilter, warehouseId : Long?): Single<ListResultWrapper<CatalogItemData>>

    /**
     * Получить список номенклатуры по набору id оригиналов
     *
     * @param originalIdList набор идентификаторов оригиналов которые нужно получить
     * @return [List] всех номенклатур с набором id
     */
    suspend fun fetchNomenclatureList(originalIdList: HashSet<Long>): List<Nomenclature>? = emptyList()

    /**
     * Returns Result, so a failure arrives as a value. Callers unwrap it with getOrNull, getOrElse
     * or fold.
     */
    suspend fun getLink(id: Long): Result<String>
    /**
     *  Меняет категорию элемента.
     *
     * @param uuid идентификатор номенклатуры.
     * @param categoryId идентикатор категории.
     * @return номенклатура, [null], если не получилось создать или получить номенклатуру.
     */
    suspend fun changeNomenclatureCategory(uuid: UUID, categoryId: Long?): Nomenclature?

    /**
     * Возвращает информацию об остатке, если номенклатура имеющая остаток. Иначе [null].
     * @param uuid uuid номенклатуры
     * @param warehouseId идентификатор склада
     * @param fromOnline получать данные онлайн
     */
    suspend fun getBalance(uuid: UUID,
                           warehouseId: Long?,
                           fromOnline: Boolean) : BalanceModel?

    /**
     * Создает папку или номенклатуру.
     * @param parentUUID родительская папка, где будет создан новый элемент.
     * @param categoryId категория для создания элемента.
     * @return [null], если не получилось создать объект.
     */
    suspend fun createNomenclature(parentUUID: UUID?, categoryId: Long? = null): Nomenclature?

    /**
     * Check Catalog User permission.
     *
     * @see CatalogUserPermission
     * @return user permissions
     */
    fun checkCatalogPermission(): CatalogUserPermission

    /**
     * Despite the suffix, this is a suspend function, not an Rx stream. It looks up by numeric id
     * rather than UUID and may return null.
     */
    suspend fun fetchNomenclatureRx(
        id: Long,
        isRefresh: Boolean
    ): Nomenclature?

    /**
     * Получить номенклатуру без загрузки её дочерних вложений и изображения.
     * @param uuid идентификатор нужной номенклатуры, для которой нужно загрузить расширенные данные
     * @return сущности из сетевого слоя обёрнутые по типу [Nomenclature].
     */
    suspend fun fetchNomenclature(
        uuid: UUID,
        warehouseId: Long?,
        orgId: Long?,
        isRefresh: Boolean
    ): Nomenclature?

    /**
     * Получить url для публикации ссылки в интернете на номенклатуру.
     * @param id идентификатор номенклатуры
     * @return результат с url или ошибкой.
     */
    suspend fun getPublicLink(id: Long): Result<String>

    /**
     * Загружает изображение номенклатуры из файла.
     */
    suspend fun nomenclatureUploadImage(nomId: Long, path: String) : Result<ImageInfo>

    /**
     * Записать часть номенклатуры.
     * @param nom объект номенклатуры, которую нужно обновить.
     * @return обновленная номенклатура, null в случае ошибки.
     */
    suspend fun updateNomenclatureRx(nom: Nomenclature): Nomenclature?

    suspend fun deleteNomenclatures(uuids: List<UUID>): DeleteResult

    /**
     * Перемещает в переданную папку.
     * @param uuids идентификаторы номенклатуры для перемещения
     * @param folder идентификатор папки для перемещения
     */
    suspend fun moveNomenclatures(uuids: List<UUID>, folder: UUID?) : Result<Boolean>

    /**
     * This is a stream of permission updates, whereas checkCatalogPermission returns a single
     * value. Keep the Disposable and dispose of it when updates are no longer needed.
     */
    val nomenclaturePermissionChanges: Observable<CatalogUserPermission>

    /**
     * Синхронизирует все таблицы каталога.
     * true, в случае успешной синхронизации, в ином случае false.
     */
    fun synchronize(): Boolean

    @Throws(SbisException::class)
    fun read(uuid: UUID) : Model?

    @Throws(SbisException::class)
    fun getConditionalNomenclatureUuid() : UUID?

    suspend fun remove(uuid: UUID): DeleteResult

    /**
     * Устанавливает состояние публикации номенклатур на сайте.
     */
    suspend fun setNomenclatureSalePublicationState(uuids: List<UUID>, state: SalePublicationStateEnum, syncInPricelist: Boolean)

    /**
     * Синхронизирует номенклатуру указанных категорий.
     * @return Номенклатура, по категории которой был произведен переход (или null).
     */
    suspend fun syncNomenclatureByCategory(id: Long, categoryId: Long, syncConfiguration : List<CategorySyncParams>): Nomenclature?

    suspend fun canEdit(uuid: UUID?) : Boolean?

    val dataRefreshEvents: Observable<CatalogListDataSource.DataRefreshEvent>

    /**
     * Both message lists are non-null. An empty list means there are no messages of that kind.
     */
    data class DeleteResult (
        val result : Boolean,
        val userMsg : List<String>,
        val notDelUserMsg : List<String>
    )

    /**
     * Completable reports success or failure only to its subscriber. Without subscribing, the
     * caller learns no outcome.
     */
    fun writeMark(uuid: UUID, mark: String): Completable
}
