package ru.gardetra.sbis.common_catalog_items_decl.controller_feature

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.map
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.saby_menu.generated.Frame
import ru.gardetra.sbis.saby_menu.generated.MenuController
import ru.gardetra.sbis.saby_menu.generated.MenuListOC
import ru.gardetra.sbis.saby_menu.generated.MultitenancyData
import ru.gardetra.sbis.saby_menu.generated.ProductCompilationController
import ru.gardetra.sbis.saby_menu_compilation.generated.CompilationManager
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/**
 * Утилиты для работы с контроллером каталога
 */
abstract class CatalogUtilsProvider : Feature {
    /** [Frame] для контроллера каталога. */
    val frameMap: HashMap<String, DependencyProvider<Frame>> = hashMapOf()

    /** Контроллер товарных подборок */
    val productCompilationController: HashMap<String, DependencyProvider<ProductCompilationController>> = hashMapOf()

    /** Контроллер каталога */
    private val menuControllerMap: HashMap<String, DependencyProvider<MenuController>> = hashMapOf()

    /**
     * Открыть список в контроллере каталога.
     */
    open fun openMenu(menuListParams: CatalogMenuListParams): MenuListOC = TODO("Not yet implemented")

    /**
     * Получить фильтр по строке поиска
     */
    open fun getFilterStringAsync(
        menuListParams: CatalogMenuListParams,
        onDone: (String) -> Unit,
        onError: (Throwable) -> Unit
    ): AsyncResult = object : AsyncResult() {
        override fun dispose() {}
        // The default result never reports completion. onDone and onError are never called unless
        // a subclass overrides this method.
        override fun isCompleted() = false
        override fun cancel() {}
    }

    /**
     * Открыть список из пунктов дерева.
     */
    open fun openMenuByParent(menuListParams: CatalogMenuListParams): MenuListOC = TODO("Not yet implemented")

    /**
     * Открыть список результатов поиска в контроллере каталога.
     */
    open fun openMenuBySearch(menuListParams: CatalogMenuListParams): MenuListOC = TODO("Not yet implemented")

    /**
     * Получить контроллер меню по параметам.
     *
     * @param instanceUuid экземпляр контроллера меню
     * @param clientId идентификатор клиента
     * @param companyUuid компания
     */
    fun requestMenuController(
        instanceUuid: String,
        clientId: Long?,
        companyUuid: UUID?
    ): DependencyProvider<MenuController> {
        // Controllers are cached per instanceUuid, and clientId and companyUuid matter only on the
        // first request for a key. Later calls return the cached provider unchanged, whatever
        // values they pass.
        var openMenu = menuControllerMap[instanceUuid]
        if (openMenu == null) {
            // Multitenancy data is built only when both clientId and companyUuid are present. If
            // either is null, the controller is created with null.
            val multitenancyData = if (clientId != null && companyUuid != null) {
                MultitenancyData(clientId, companyUuid)
            } else {
                null
            }
            openMenu = DependencyProvider.create { MenuController.create(multitenancyData) }
            // Stored so that the next request with the same instanceUuid reuses this provider.
            menuControllerMap[instanceUuid] = openMenu
        }
        return openMenu
    }

    /**
     * Получить текущий тип подачи каталога
     *
     * @param catalogType Тип каталога
     * @param orderFlowType тип подачи
     *
     * @return [CommonCatalogType]
     */
    abstract fun getCompilationType(catalogType: Int, orderFlowType: Int): CommonCatalogType

    /**
     * Типы прайс-листов
     */
    abstract fun getPriceType(catalogType: Int, orderFlowType: Int): CommonCatalogType

    /**
     * Прайс-листы
     */
    abstract fun getPriceData(
        orderFlowType: Int,
        isReservationStage: Boolean,
        preorderFrom: Int?,
        priceType: CommonCatalogType,
        priceIds: List<Int>?,
        setPriceData: (CommonCatalogType, List<Int>?) -> Unit
    )

    /**
     * Прайс-листы
     */
    open fun getPriceData(
        orderFlowType: Int,
        isReservationStage: Boolean,
        preorderFrom: Int?,
        priceType: CommonCatalogType,
        priceIds: List<Int>?,
    ): Pair<CommonCatalogType, List<Int>?> {
       // The default ignores every argument and always returns BOOKING with no price list ids.
       return Pair(CommonCatalogType.BOOKING, null)
    }
    /**
     * Требуется ли дополнительная информация
     */
    abstract fun additionalInfoVisible(orderFlowType: Int?): Boolean

    /**
     * Инициализация длинника
     */
    open fun initPageLength() = Unit

    /**
     * Получить [CatalogType] контроллера по типу подачи и типу прайс- листов
     *
     * @param catalogType тип каталога в контроллере
     * @param orderFlowType тип подачи
     */
    open fun getControllerCatalogType(catalogType: Int?, orderFlowType: Int?): CatalogType? = null

    /**
     * Получение локальной базы с прайс-листами
     */
    abstract fun getPriceListInfoLocal(priceIds: ArrayList<Long>): ArrayList<PriceListInfo>

    /**
     * Получить [CompilationManager]
     */
    abstract fun getCompilationInstance(): CompilationManager

    /**
     * Получить [ProductCompilationController] по параметрам.
     *
     * @param cartId           id корзины
     * @param catalogType      тип каталога (подачи)
     * @param instanceUuid     id экземпляра контролера
     */
    fun requestProductCompilationController(
        cartId: UUID?,
        catalogType: CommonCatalogType?,
        instanceUuid: String
    ): DependencyProvider<ProductCompilationController> {
        // Cached per instanceUuid in the same way as the menu controller, so cartId and
        // catalogType are kept from the first request.
        var compilationController = productCompilationController[instanceUuid]
        if (compilationController == null) {
            compilationController = DependencyProvider.create {
                // Needs a frameMap entry for instanceUuid when this block runs; without one, the
                // !! throws NullPointerException. A null catalogType is passed on as null.
                frameMap[instanceUuid]!!.get().createProductCompilationController(cartId, catalogType?.map())
            }
            productCompilationController[instanceUuid] = compilationController
        }
        return compilationController
    }
}
