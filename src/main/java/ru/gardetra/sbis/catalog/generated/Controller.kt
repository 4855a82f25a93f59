package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.model.generated.BaseException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Главный класс работы каталога. От него будет приходить 90% событий и можно из него получить 90% методов работы с данными каталога.
 *
 * @isface
 */
@Keep
abstract class Controller : DataSource<Model, Filter, EventMetadataModel, EventMetadataModel, Controller.DataRefreshedEvent>,
        Crud<Model, Unit> {
    /**
     * Проверить код товара на валидность
     * @param code - код для проверки
     * @returns CheckCodeResult
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun checkCode(code: String): CheckCodeResult

    /**
     * Проверить, может ли пользователь отредактировать запись с заданным идентификатором.
     * @param uuid - идентификатор записи
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun canEdit(uuid: UUID?): Boolean

    /**
     * Сохранить запись. Если идентификатор записи не назначен, гарантируется, что произойдет операция создания записи.
     *
     * @param model     - запись для сохранения.
     * @param canUpdate - надо ли обновлять номенклатуру,если нашли по коду.
     * @param forceCreate - следует ли создавать номенклатуру.
     * @returns Сохранённая запись или null, если не удалось сохранить.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun carrySmartCreate(model: Model, canUpdate: Boolean, forceCreate: Boolean): Model?

    /**
     * Проверить код товара на отсутствие или наличие номенклатуры с таким кодом
     * @param code код для проверки
     * @returns массив объектов с <NomenclatureId, CheckCodeResult>, NomenclatureId можем передать
     * вконтекст для открытия карточки номенклатуры.
     *
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun checkNomenclatureCode(code: String): ArrayList<CheckCodeResult>

    /**
     * Проверить публикацию номенклатур в иерархическом прайс-листе.
     * @param uuids - идентификаторы номенклатур
     * @param state - статус публикации номенклатуры в маркет
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun checkPublicationInHierarchicalPricelist(uuids: ArrayList<UUID>, state: SetSalePublicationState): Boolean

    /**
     * Создать новую запись.
     *
     * @returns Новая запись.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): Model

    /**
     * Создать новую номенклатуру с блоком цен, упаковками и штрихкодами
     * @param params - модель номенклатуры
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun createNomenclature(params: Model): Model

    /**
     * Удалить номенклатуру, если не было никаких движений по ней.
     * @param id - идентификатор номенклатуры
     * @returns результат удаления
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun deleteNomenclature(id: UUID): DeleteResult

    /**
     * Запускает длительную операцию удаления номенклатур.
     * @param uuids - идентификаторы удаляемых номенклатур
     * @returns задача на удаление
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun deleteNomenclatures(uuids: ArrayList<UUID>): DeleteAsyncTask

    /**
     * Найти номенклатуры по коду марки
     * @param code код для поиска
     * @returns список номенклатур
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun findNomenclaturesByMark(code: String): ArrayList<FindModel>

    /**
     * Автоматически сгенерировать код товара
     * @param type тип кода
     * @param count количество генерируемых кодов
     * @returns сгенерированный код
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun generateCode(type: BarCodeType, count: Int): ArrayList<String>

    /**
     * Автоматически сгенерировать код товара
     * @param id идентификатор номенклатуры.
     * @sa BarCodeType.EAN8 используется EAN8
     * @sa BarCodeType.EAN13 используется EAN13.
     * @returns длительная операция
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun generateCode(id: Long, type: BarCodeType): NomenclatureAsyncTask

    /**
     * Список автоматизированных упаковок для номенклатуры
     *
     * @param nomId идентификатор номенклатуры
     * @param priceId идентификатор прайс-листа
     * @param includeAltUnits включать альтернативные единицы измерения
     * @param includePacks включать упаковки
     * @returns список упаковок
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getAutomatedMeasurementUnitList(nomId: Long, priceId: Long?, includeAltUnits: Boolean, includePacks: Boolean): ArrayList<PacksModel>

    /**
     * Идентификатор условной номенклатуры, используемой для перехода в служебные разделы каталога ("Весовые товары", "Библиотека")
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getConditionalNomenclature(): Long?

    /**
     * Текстовый идентификатор условной номенклатуры, используемой для перехода в служебные разделы каталога ("Весовые товары", "Библиотека")
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getConditionalNomenclatureIdentifier(): UUID?

    /**
     * Получаем условную номенклатуру
     * @returns условная номенклатура
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getConditionalProduct(create: Boolean): ConditionalProductModel?

    abstract fun getIds(uuids: ArrayList<UUID>): HashMap<UUID, Long>

    @Throws(BaseException::class, SbisException::class)
    abstract fun getPublicUrl(id: Long): String

    /**
     * Возвращаем статус публикации номенклатуры в маркет
     * @param id идентификатор
     * @returns статус публикации
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getSalePublicationState(id: UUID): SalePublicationState

    /**
     * Takes the numeric Long id, not the UUID. getPublicUrl takes the same kind of id.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun getUrl(id: Long): String

    abstract fun getUuids(ids: ArrayList<Long>): HashMap<Long, UUID>

    /**
     * Возвращает true, если была выполнена первая синхронизация
     * @returns первая синхронизация выполнена
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun isFirstSyncComplete(): Boolean

    /**
     * Проверка вхождения папки, имеющей идентификатор id в список родительский id  folders или нет.
     * Для корневой папки всегда возвращается true
     * @param id идентификатор искомой папки
     * @param folders массив идентификаторов папок
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun isInTree(id: UUID, folders: ArrayList<UUID>): Boolean

    /**
     * Переместить список номенклатур в указанную папку.
     * @param uuids - список перемещаемых номенклатур.
     * @param folder - идентификатор папки, в которую необходимо переместить номенклатуры.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun moveNomenclatures(uuids: ArrayList<UUID>, folder: UUID?): Boolean

    /**
     * Добавить изображения к номенклатуре.
     *
     * @param nomUuid    - идентификатор номенклатуры.
     * @param path   - путь к картинке.
     * @returns хранимый объект.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun nomenclatureAddImage(nomUuid: UUID, path: String): Model?

    /**
     * Записать данные с распознавания в номенклатуру
     *
     * @param model - номенклатура.
     * @param priceId    - id прайс-листа.
     * @param idParty - id партии
     * @returns хранимый объект.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun nomenclatureCarrySet(model: Model, priceId: Long?, idParty: String?): Model?

    /**
     * Метод отредактировать изображения у товара.
     *
     * @param nomUuid     идентификатор товара.
     * @param images  изображения.
     * @returns модель данных номенклатуры.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun nomenclatureEditImages(nomUuid: UUID, images: ArrayList<ImageInfo>): Model?

    /**
     * Метод загрузить изображения у товара.
     *
     * @param nomUuid     идентификатор товара.
     * @param path   путь к изображению.
     * @returns для сохранение в дб.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun nomenclatureUploadImage(nomUuid: Long, path: String): ImageInfo

    /**
     * Записать коды весового товара по штрих коду из части или шкалы
     *
     * @param nomId    - id номенклатуры в облаке.
     * @param code - штрих код.
     * @param codeType - тип штрих кода.
     * @param byMark - признак записи по коду марки.
     * @returns хранимый объект.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun nomenclatureWriteCodes(nomId: UUID, code: String, codeType: BarCodeType?, byMark: Boolean): Model?

    /**
     * Записать коды весового товара по штрих коду из части или шкалы асинхронный метод
     *
     * @param nomId    - id номенклатуры в облаке.
     * @param code - штрих код.
     * @param codeType - тип штрих кода.
     * @param byMark - признак записи по коду марки.
     * @returns хранимый объект.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun nomenclatureWriteCodesAsync(nomId: UUID, code: String, codeType: BarCodeType?, byMark: Boolean): Model?

    /**
     * Записать коды весового товара по штрих коду из части или шкалы
     *
     * @param id    - id номенклатуры.
     * @param code - штрих код.
     * @param codeType - тип штрих кода.
     * @param byMark - признак записи по коду марки.
     * @returns хранимый объект.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun nomenclatureWriteCodesById(id: Long, code: String, codeType: BarCodeType?, byMark: Boolean): Model?

    /**
     * Читает данные до синхронизации
     * @param uuids - идентификаторы до обновления.
     * @param ids - id номенклатур в бд.
     * @param f - фильтр.
     * @returns до и после.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun pullNomenclatures(uuids: ArrayList<UUID>, ids: ArrayList<Long>, f: Filter): NomenclatureAsyncData

    /**
     * Its pair is writeLocalSettings. Both declare only SbisException, unlike the other
     * operations, which also list BaseException.
     */
    @Throws(SbisException::class)
    abstract fun readLocalSettings(): CatalogLocalSettings

    /**
     * Устанавливает для номенклатуры маркируемую группу товаров
     * @param nomenclatureId идентификатор номенклатуры
     * @param name наименование
     * @param productGroup маркируемая группа товаров. @sa MarkingProductGroup ->Model.markingProductGroup
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun setMarkingProductGroup(nomenclatureId: Long, name: String, productGroup: Int): Boolean

    /**
     * Объявляет номенклатуры участвующими или неучаствующими в онлайн-продаже (публикации в маркет).
     * @param uuids - идентификаторы номенклатур.
     * @param state - статус публикации номенклатуры в маркет
     * @param syncInPricelist - синхронизировать в прайс-листе
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun setNomenclatureSalePublicationState(uuids: ArrayList<UUID>, state: SetSalePublicationState, syncInPricelist: Boolean)

    /**
     * Применить конфигурацию каталога.
     * @param id - идентификатор.
     * @param categoryId - идентификатор папки.
     * @param cfg - настройки синхронизации.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun syncConfigurationAppy(id: Long, categoryId: Long, cfg: CatagorySyncConfiguration): Model

    /**
     * Считать конфигурацию каталога.
     * @param categoryId - идентификатор папки.
     */
    @Throws(BaseException::class, SbisException::class)
    abstract fun syncConfigurationRead(categoryId: Long): CatagorySyncConfiguration

    /**
     * Выполнить локальную синхронизацию складов в базе данных каталога с данными из хранилища данных.
     * Операция сбросит состояние каталога.
     */
    abstract fun synchronize()

    /**
     * Writes the settings object that readLocalSettings returns.
     */
    @Throws(SbisException::class)
    abstract fun writeLocalSettings(settings: CatalogLocalSettings)

    /**
     * Статический интерфейс к общему экземпляру контроллера каталога
     *
     * @returns экземпляр контроллера каталога
     */
    companion object {
        // The body is native and needs no instance. @JvmStatic lets Java and native code reach it
        // as Controller.instance() instead of going through the Companion object. The native
        // library must be loaded before the first call, or the JVM throws UnsatisfiedLinkError.
        @JvmStatic
        external fun instance(): Controller
    }

    /**
     * Adapts Crud's one-argument create, whose parameter type is Unit, to the no-argument create.
     * That way both entry points produce the record the same way. The argument carries no data and
     * is ignored.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): Model {
        // This dispatches virtually, so in CppProxy it ends up in native_create.
        return create()
    }

    /**
     * Java-side proxy over a native controller. It holds one native handle and passes it as the
     * first argument of every native call. The handle is released at most once, either through
     * destroy or through finalize, and the proxy must not be used after that.
     */
    class CppProxy(private var nativeRef: Long) : Controller() {
        /**
         * An AtomicBoolean rather than a plain Boolean because destroy can be reached from the
         * finalizer thread while another thread is still calling methods. Once set to true it
         * never goes back to false.
         */
        private var destroyed: AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so every later native call gets a
            // non-zero value. The value is boxed and compared by value against 0L. Any other
            // value, including a negative one, is accepted as is.
            if(java.lang.Long(nativeRef).equals(0L)) throw RuntimeException("nativeRef is zero")
        }

        public override fun canEdit(uuid: UUID?): Boolean {
            // Calling any method after destroy breaks the proxy's rule. This check only fires when
            // JVM assertions are enabled. With assertions off, the call goes straight to native
            // code with the already released handle.
            assert(!destroyed.get())
            return native_canEdit(this.nativeRef, uuid)
        }

        /**
         * Each native_ method is bound to native code by its name, its parameter types and its
         * declaring class. Renaming it, changing its parameters or moving it breaks the binding,
         * and that only shows up when the method is first called.
         */
        private external  fun native_canEdit(_nativeRef: Long, uuid: UUID?): Boolean

        public override fun carrySmartCreate(model: Model, canUpdate: Boolean, forceCreate: Boolean): Model? {
            assert(!destroyed.get())
            return native_carrySmartCreate(this.nativeRef, model, canUpdate, forceCreate)
        }

        private external  fun native_carrySmartCreate(_nativeRef: Long, model: Model, canUpdate: Boolean, forceCreate: Boolean): Model?

        public override fun checkCode(code: String): CheckCodeResult {
            assert(!destroyed.get())
            return native_checkCode(this.nativeRef, code)
        }

        private external  fun native_checkCode(_nativeRef: Long, code: String): CheckCodeResult

        public override fun checkNomenclatureCode(code: String): ArrayList<CheckCodeResult> {
            assert(!destroyed.get())
            return native_checkNomenclatureCode(this.nativeRef, code)
        }

        private external  fun native_checkNomenclatureCode(_nativeRef: Long, code: String): ArrayList<CheckCodeResult>

        public override fun checkPublicationInHierarchicalPricelist(uuids: ArrayList<UUID>, state: SetSalePublicationState): Boolean {
            assert(!destroyed.get())
            return native_checkPublicationInHierarchicalPricelist(this.nativeRef, uuids, state)
        }

        private external  fun native_checkPublicationInHierarchicalPricelist(_nativeRef: Long, uuids: ArrayList<UUID>, state: SetSalePublicationState): Boolean

        public override fun create(): Model {
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }

        private external  fun native_create(_nativeRef: Long): Model

        public override fun createNomenclature(params: Model): Model {
            assert(!destroyed.get())
            return native_createNomenclature(this.nativeRef, params)
        }

        private external  fun native_createNomenclature(_nativeRef: Long, params: Model): Model

        /**
         * This is the inherited delete, keyed by UUID and returning Boolean. It is a separate
         * native call from deleteNomenclature, which returns a DeleteResult.
         */
        public override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        private external  fun native_delete(_nativeRef: Long, id: UUID): Boolean

        public override fun deleteNomenclature(id: UUID): DeleteResult {
            assert(!destroyed.get())
            return native_deleteNomenclature(this.nativeRef, id)
        }

        private external  fun native_deleteNomenclature(_nativeRef: Long, id: UUID): DeleteResult

        /**
         * Returns right away with a task object instead of a result, because this removal runs as
         * a long-running operation.
         */
        public override fun deleteNomenclatures(uuids: ArrayList<UUID>): DeleteAsyncTask {
            assert(!destroyed.get())
            return native_deleteNomenclatures(this.nativeRef, uuids)
        }

        private external  fun native_deleteNomenclatures(_nativeRef: Long, uuids: ArrayList<UUID>): DeleteAsyncTask

        /**
         * Освобождает связанные с данным объектом ресурсы.
         */
        fun destroy() {
            // getAndSet makes the release happen at most once, even when destroy is called
            // explicitly and again from finalize, or from two threads at once. Only the first call
            // sees false and reaches nativeDestroy; every later call sees true and returns without
            // touching the handle.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }

        /**
         * The handle is passed explicitly instead of being read on the native side, matching the
         * native_ methods. This is the only native call that happens after destroyed becomes true.
         */
        private external fun nativeDestroy(nativeRef: Long): Unit
        /**
         * Kotlin treats a plain finalize declaration as the JVM finalizer, so the garbage
         * collector calls it on its own thread. It only routes to destroy, so an explicit destroy
         * beforehand makes this a no-op.
         */
        fun finalize() {
            destroy()
        }
        public override fun findNomenclaturesByMark(code: String): ArrayList<FindModel> {
            assert(!destroyed.get())
            return native_findNomenclaturesByMark(this.nativeRef, code)
        }

        private external  fun native_findNomenclaturesByMark(_nativeRef: Long, code: String): ArrayList<FindModel>

        public override fun generateCode(type: BarCodeType, count: Int): ArrayList<String> {
            assert(!destroyed.get())
            return native_generateCode(this.nativeRef, type, count)
        }

        /**
         * There are two overloads with the same name, told apart only by parameter types: (Long,
         * BarCodeType, Int) returns the list of codes, and (Long, Long, BarCodeType) returns a
         * long-running task. Reordering the parameters would make a call bind to the other
         * overload.
         */
        private external  fun native_generateCode(_nativeRef: Long, type: BarCodeType, count: Int): ArrayList<String>

        public override fun generateCode(id: Long, type: BarCodeType): NomenclatureAsyncTask {
            assert(!destroyed.get())
            return native_generateCode(this.nativeRef, id, type)
        }

        private external  fun native_generateCode(_nativeRef: Long, id: Long, type: BarCodeType): NomenclatureAsyncTask

        public override fun getAutomatedMeasurementUnitList(nomId: Long, priceId: Long?, includeAltUnits: Boolean, includePacks: Boolean): ArrayList<PacksModel> {
            assert(!destroyed.get())
            return native_getAutomatedMeasurementUnitList(this.nativeRef, nomId, priceId, includeAltUnits, includePacks)
        }

        private external  fun native_getAutomatedMeasurementUnitList(_nativeRef: Long, nomId: Long, priceId: Long?, includeAltUnits: Boolean, includePacks: Boolean): ArrayList<PacksModel>

        /**
         * May return null. getConditionalNomenclatureIdentifier returns the same kind of entry as
         * a UUID.
         */
        public override fun getConditionalNomenclature(): Long? {
            assert(!destroyed.get())
            return native_getConditionalNomenclature(this.nativeRef)
        }

        private external  fun native_getConditionalNomenclature(_nativeRef: Long): Long?

        public override fun getConditionalNomenclatureIdentifier(): UUID? {
            assert(!destroyed.get())
            return native_getConditionalNomenclatureIdentifier(this.nativeRef)
        }

        private external  fun native_getConditionalNomenclatureIdentifier(_nativeRef: Long): UUID?

        public override fun getConditionalProduct(create: Boolean): ConditionalProductModel? {
            assert(!destroyed.get())
            return native_getConditionalProduct(this.nativeRef, create)
        }

        private external  fun native_getConditionalProduct(_nativeRef: Long, create: Boolean): ConditionalProductModel?

        public override fun getIds(uuids: ArrayList<UUID>): HashMap<UUID, Long> {
            assert(!destroyed.get())
            return native_getIds(this.nativeRef, uuids)
        }

        private external  fun native_getIds(_nativeRef: Long, uuids: ArrayList<UUID>): HashMap<UUID, Long>

        public override fun getPublicUrl(id: Long): String {
            assert(!destroyed.get())
            return native_getPublicUrl(this.nativeRef, id)
        }

        private external  fun native_getPublicUrl(_nativeRef: Long, id: Long): String

        public override fun getSalePublicationState(id: UUID): SalePublicationState {
            assert(!destroyed.get())
            return native_getSalePublicationState(this.nativeRef, id)
        }

        private external  fun native_getSalePublicationState(_nativeRef: Long, id: UUID): SalePublicationState

        public override fun getUrl(id: Long): String {
            assert(!destroyed.get())
            return native_getUrl(this.nativeRef, id)
        }

        private external  fun native_getUrl(_nativeRef: Long, id: Long): String

        public override fun getUuids(ids: ArrayList<Long>): HashMap<Long, UUID> {
            assert(!destroyed.get())
            return native_getUuids(this.nativeRef, ids)
        }

        private external  fun native_getUuids(_nativeRef: Long, ids: ArrayList<Long>): HashMap<Long, UUID>

        public override fun isFirstSyncComplete(): Boolean {
            assert(!destroyed.get())
            return native_isFirstSyncComplete(this.nativeRef)
        }

        private external  fun native_isFirstSyncComplete(_nativeRef: Long): Boolean

        public override fun isInTree(id: UUID, folders: ArrayList<UUID>): Boolean {
            assert(!destroyed.get())
            return native_isInTree(this.nativeRef, id, folders)
        }

        private external  fun native_isInTree(_nativeRef: Long, id: UUID, folders: ArrayList<UUID>): Boolean

        public override fun moveNomenclatures(uuids: ArrayList<UUID>, folder: UUID?): Boolean {
            assert(!destroyed.get())
            return native_moveNomenclatures(this.nativeRef, uuids, folder)
        }

        private external  fun native_moveNomenclatures(_nativeRef: Long, uuids: ArrayList<UUID>, folder: UUID?): Boolean

        /**
         * Keyed by UUID. nomenclatureUploadImage below takes a Long even though its parameter is
         * named nomUuid.
         */
        public override fun nomenclatureAddImage(nomUuid: UUID, path: String): Model? {
            assert(!destroyed.get())
            return native_nomenclatureAddImage(this.nativeRef, nomUuid, path)
        }

        private external  fun native_nomenclatureAddImage(_nativeRef: Long, nomUuid: UUID, path: String): Model?

        public override fun nomenclatureCarrySet(model: Model, priceId: Long?, idParty: String?): Model? {
            assert(!destroyed.get())
            return native_nomenclatureCarrySet(this.nativeRef, model, priceId, idParty)
        }

        private external  fun native_nomenclatureCarrySet(_nativeRef: Long, model: Model, priceId: Long?, idParty: String?): Model?

        public override fun nomenclatureEditImages(nomUuid: UUID, images: ArrayList<ImageInfo>): Model? {
            assert(!destroyed.get())
            return native_nomenclatureEditImages(this.nativeRef, nomUuid, images)
        }

        private external  fun native_nomenclatureEditImages(_nativeRef: Long, nomUuid: UUID, images: ArrayList<ImageInfo>): Model?

        public override fun nomenclatureUploadImage(nomUuid: Long, path: String): ImageInfo {
            assert(!destroyed.get())
            return native_nomenclatureUploadImage(this.nativeRef, nomUuid, path)
        }

        private external  fun native_nomenclatureUploadImage(_nativeRef: Long, nomUuid: Long, path: String): ImageInfo

        /**
         * Three variants share one argument shape: by UUID, by UUID asynchronously, and by Long
         * id. codeType may be null, and all three return a nullable Model.
         */
        public override fun nomenclatureWriteCodes(nomId: UUID, code: String, codeType: BarCodeType?, byMark: Boolean): Model? {
            assert(!destroyed.get())
            return native_nomenclatureWriteCodes(this.nativeRef, nomId, code, codeType, byMark)
        }

        private external  fun native_nomenclatureWriteCodes(_nativeRef: Long, nomId: UUID, code: String, codeType: BarCodeType?, byMark: Boolean): Model?

        public override fun nomenclatureWriteCodesAsync(nomId: UUID, code: String, codeType: BarCodeType?, byMark: Boolean): Model? {
            assert(!destroyed.get())
            return native_nomenclatureWriteCodesAsync(this.nativeRef, nomId, code, codeType, byMark)
        }

        private external  fun native_nomenclatureWriteCodesAsync(_nativeRef: Long, nomId: UUID, code: String, codeType: BarCodeType?, byMark: Boolean): Model?

        public override fun nomenclatureWriteCodesById(id: Long, code: String, codeType: BarCodeType?, byMark: Boolean): Model? {
            assert(!destroyed.get())
            return native_nomenclatureWriteCodesById(this.nativeRef, id, code, codeType, byMark)
        }

        private external  fun native_nomenclatureWriteCodesById(_nativeRef: Long, id: Long, code: String, codeType: BarCodeType?, byMark: Boolean): Model?

        public override fun pullNomenclatures(uuids: ArrayList<UUID>, ids: ArrayList<Long>, f: Filter): NomenclatureAsyncData {
            assert(!destroyed.get())
            return native_pullNomenclatures(this.nativeRef, uuids, ids, f)
        }

        private external  fun native_pullNomenclatures(_nativeRef: Long, uuids: ArrayList<UUID>, ids: ArrayList<Long>, f: Filter): NomenclatureAsyncData

        public override fun readLocalSettings(): CatalogLocalSettings {
            assert(!destroyed.get())
            return native_readLocalSettings(this.nativeRef)
        }

        private external  fun native_readLocalSettings(_nativeRef: Long): CatalogLocalSettings

        public override fun setMarkingProductGroup(nomenclatureId: Long, name: String, productGroup: Int): Boolean {
            assert(!destroyed.get())
            return native_setMarkingProductGroup(this.nativeRef, nomenclatureId, name, productGroup)
        }

        private external  fun native_setMarkingProductGroup(_nativeRef: Long, nomenclatureId: Long, name: String, productGroup: Int): Boolean

        /**
         * Nothing is returned. Failure can only surface as an exception from native code.
         */
        public override fun setNomenclatureSalePublicationState(uuids: ArrayList<UUID>, state: SetSalePublicationState, syncInPricelist: Boolean) {
            assert(!destroyed.get())
            native_setNomenclatureSalePublicationState(this.nativeRef, uuids, state, syncInPricelist)
        }

        private external  fun native_setNomenclatureSalePublicationState(_nativeRef: Long, uuids: ArrayList<UUID>, state: SetSalePublicationState, syncInPricelist: Boolean): Unit

        public override fun syncConfigurationAppy(id: Long, categoryId: Long, cfg: CatagorySyncConfiguration): Model {
            assert(!destroyed.get())
            return native_syncConfigurationAppy(this.nativeRef, id, categoryId, cfg)
        }

        private external  fun native_syncConfigurationAppy(_nativeRef: Long, id: Long, categoryId: Long, cfg: CatagorySyncConfiguration): Model

        public override fun syncConfigurationRead(categoryId: Long): CatagorySyncConfiguration {
            assert(!destroyed.get())
            return native_syncConfigurationRead(this.nativeRef, categoryId)
        }

        private external  fun native_syncConfigurationRead(_nativeRef: Long, categoryId: Long): CatagorySyncConfiguration

        /**
         * A blocking native call with no result. Its documented effect is that it resets the
         * catalog's state.
         */
        public override fun synchronize() {
            assert(!destroyed.get())
            native_synchronize(this.nativeRef)
        }

        private external  fun native_synchronize(_nativeRef: Long): Unit

        public override fun writeLocalSettings(settings: CatalogLocalSettings) {
            assert(!destroyed.get())
            native_writeLocalSettings(this.nativeRef, settings)
        }

        private external  fun native_writeLocalSettings(_nativeRef: Long, settings: CatalogLocalSettings): Unit

        /**
         * Returns the event object that callers subscribe to for DataRefreshedCallback
         * notifications.
         */
        public override fun dataRefreshed(): DataRefreshedEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external  fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        public override fun list(f: Filter): ListResult<Model, EventMetadataModel> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external  fun native_list(_nativeRef: Long, f: Filter): ListResult<Model, EventMetadataModel>

        public override fun read(id: UUID): Model? {
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }

        private external  fun native_read(_nativeRef: Long, id: UUID): Model?

        public override fun refresh(f: Filter): ListResult<Model, EventMetadataModel> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        private external  fun native_refresh(_nativeRef: Long, f: Filter): ListResult<Model, EventMetadataModel>

        public override fun update(m: Model): Model {
            assert(!destroyed.get())
            return native_update(this.nativeRef, m)
        }

        private external  fun native_update(_nativeRef: Long, m: Model): Model
    }

    /**
     * The name is fixed at construction, and name() returns it unchanged. onEvent receives the
     * EventMetadataModel of each refresh.
     */
    @Keep
    abstract class DataRefreshedCallback(val name: String = "") {
        abstract fun onEvent(param: EventMetadataModel)

        fun name() : String {
            return this.name
        }
    }

    @Keep
    abstract class DataRefreshedEvent {
        /**
         * Returns a Subscription, so the caller has a handle for the registration. The callback
         * parameter is nullable and is passed on as is.
         */
        abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
        /**
         * Unlike subscribe, this returns no Subscription, so the caller gets no handle for this
         * registration.
         */
        abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit
        abstract fun hasSubscriptions(): Boolean

        /**
         * Same lifecycle as Controller.CppProxy: non-zero handle on entry, release at most once
         * through destroy or finalize, no calls after release.
         */
        class CppProxy(private var nativeRef: Long) : DataRefreshedEvent() {
            private var destroyed: AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)
            /**
             * Rejects a zero handle here so that the native_ calls below never receive one.
             */
            init {
                if(java.lang.Long(nativeRef).equals(0L)) throw RuntimeException("nativeRef is zero")
            }

            public override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                // Only checked when assertions are enabled. Otherwise a call after destroy passes
                // the released handle on.
                assert(!destroyed.get())
                return native_subscribe(this.nativeRef, cb)
            }

            private external  fun native_subscribe(_nativeRef: Long, cb: DataRefreshedCallback?): Subscription

            public override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
                assert(!destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, cb)
            }

            private external  fun native_subscribeUnmanaged(_nativeRef: Long, cb: DataRefreshedCallback?): Unit

            public override fun hasSubscriptions(): Boolean {
                assert(!destroyed.get())
                return native_hasSubscriptions(this.nativeRef)
            }

            private external  fun native_hasSubscriptions(_nativeRef: Long): Boolean

            private external  fun nativeDestroy(nativeRef: Long): Unit

            fun destroy() {
                // Only the first call to destroy releases the native event object. Later calls,
                // including the one from finalize, do nothing.
                if (!destroyed.getAndSet(true))
                    nativeDestroy(this.nativeRef)
            }

            fun finalize() {
                destroy()
            }
        }
    }
}
