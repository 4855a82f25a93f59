// Stand-ins for the native core's catalog managers of this package and the cloud's catalogs behind them, which can't
// be had here: MenuController (the company's catalog display settings, a position's id and link), ChipsMenuCP (the
// menu's list, folder chips and folder panel, each item with the quantity that the cart holds), CatalogCollectionManager
// (the company's catalog collection); MenuController also makes the cart stand-in's managers (createCart).
// The catalog of each company is kept in memory ([CatalogCloud]); only a test's own call puts one there. Each answer
// is computed from it and from the call's arguments; async callbacks are answered at once, as the core answers them.
package ru.evlaria.clients.common.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.saby.clients.cart.generated.CartCloud
import ru.gardetra.saby.clients.cart.generated.CartManager
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.catalog.multitenancy.generated.DisplayConfigModel
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.saby_menu.generated.MenuFolderId
import ru.gardetra.sbis.saby_menu.generated.MenuListItem
import ru.gardetra.sbis.saby_menu.generated.MenuListItemData
import ru.gardetra.sbis.saby_menu.generated.MenuListItemElement
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** The catalogs that the cloud holds, one for each company. */
object CatalogCloud {

    /** A folder of the catalog: [type] MENU and GROUP are chips that lead through one list, FOLDER opens its own. */
    class Folder(
        val id: UUID,
        val name: String,
        val parent: UUID? = null,
        val type: FolderType = FolderType.FOLDER,
        val image: String = ""
    )

    /** An item of the catalog, [id] its catalog id, [uuid] its nomenclature id, [price] a [unit]'s price. */
    class Item(
        val id: Long,
        val name: String,
        val price: Double,
        val folder: UUID? = null,
        val photos: List<String> = emptyList(),
        val unit: String = "",
        val description: String? = null,
        val uuid: UUID = UUID.randomUUID()
    ) {
        val positionId: PositionId get() = PositionId(id)
    }

    /** The catalog of the company [companyId] (its [alias] as its links name it). */
    class Catalog(val companyId: UUID) {
        var alias: String = ""
        var displayConfig: DisplayConfigModel = DisplayConfigModel()
        val folders: MutableList<Folder> = mutableListOf()
        val items: MutableList<Item> = mutableListOf()
        /** The ids of the items of the company's catalog collection, in their order. */
        val collection: MutableList<Long> = mutableListOf()

        fun item(positionId: PositionId): Item? = items.find { it.id == positionId.catalogId }
    }

    val catalogs: MutableMap<UUID, Catalog> = mutableMapOf()

    /** The lists that the app has open; each is read again when the cloud's data changes. */
    internal val openLists: MutableList<ChipsMenuList> = mutableListOf()

    internal var collectionRefreshed = EventCallbacks<DataRefreshedCatalogCollectionManagerCallback>()

    fun catalog(companyId: UUID): Catalog = catalogs.getOrPut(companyId) { Catalog(companyId) }

    /** The cloud's data changed: the open lists show it again. */
    fun changed() = openLists.toList().forEach { it.update() }

    fun reset() {
        catalogs.clear()
        openLists.clear()
        collectionRefreshed = EventCallbacks()
    }

    /** An async request that the stand-in has already answered. */
    internal val answered: AsyncResult = object : AsyncResult() {
        override fun isCompleted(): Boolean = true
        override fun cancel() = Unit
        override fun dispose() = Unit
    }

    internal fun notFound(what: String) = ErrorInfo(404, what, "Не найдено: $what")
}

@Implements(MenuController::class)
class ShadowMenuController {

    companion object {
        /** The company's display settings, or an error when the cloud holds no catalog of it. */
        @JvmStatic
        @Implementation
        fun getDisplayConfig(filter: DisplayConfigFilter, callback: ARCBMenuControllerGetDisplayConfig?): AsyncResult {
            val catalog = CatalogCloud.catalogs[filter.companyId]
            if (catalog == null) callback?.onError(CatalogCloud.notFound("catalog ${filter.companyId}"))
            else callback?.onDone(catalog.displayConfig)
            return CatalogCloud.answered
        }

        /** The position of the item with nomenclature id [companyId] (as the link names it) in the catalog of [id]'s alias. */
        @JvmStatic
        @Implementation
        fun createPositionId(id: String, catalogType: CatalogType, companyId: UUID, productId: Long?, callback: PositionIdAsync?): AsyncResult {
            val item = CatalogCloud.catalogs.values.filter { it.alias == id }.flatMap { it.items }.find { it.uuid == companyId }
            if (item == null) callback?.onError(CatalogCloud.notFound("nomenclature $companyId"))
            else callback?.onDone(item.positionId)
            return CatalogCloud.answered
        }

        /** The core's manager of the company's cart for the order flow (and queue) of [cartInstanceParams]. */
        @JvmStatic
        @Implementation
        fun createCart(cartInstanceParams: CartInstanceParams, isChainCatalog: Boolean): CartManager =
            with(cartInstanceParams) { CartCloud.manager(companyUuid, orderFlowType, queueId) }

        /** The link to the item's page of the company's catalog. */
        @JvmStatic
        @Implementation
        fun getProductLinkByPositionId(companyId: UUID, priceType: CatalogType, positionId: PositionId): String {
            val catalog = CatalogCloud.catalogs[companyId]
            val item = catalog?.item(positionId) ?: return ""
            return "${System.getProperty("core.domain", "http://localhost")}/shop/${catalog.alias}" +
                "?nomenclature_uuid=${item.uuid}&price_item_id=${item.id}" +
                if (priceType == CatalogType.DELIVERY) "&price_list_type_delivery" else "&price_list_type_catalog"
        }
    }
}

@Implements(ChipsMenuCP::class)
class ShadowChipsMenuCP {

    companion object {
        private val provider: ChipsMenuCP by lazy { ChipsMenuCP.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ChipsMenuCP = provider
    }
}

@Implements(ChipsMenuCP.CppProxy::class)
class ShadowChipsMenuCPProxy {

    /** The menu of the filter's company: the folders of a folder, the list under a folder, or the items found. */
    @Implementation
    protected fun native_get(nativeRef: Long, filter: ChipsMenuFilter, pagination: Pagination<ChipsMenuAnchor>): Collection<ChipsMenuItem> =
        ChipsMenuList(filter, pagination)
}

/**
 * One list of the menu, read page by page from the list that the filter gives: a refresh shows the first page (the one
 * that starts at the anchor, when there is one), next and prev add the following and the previous page; an empty list
 * shows a stub (no data, or nothing found for a search). A change in the cloud replaces the items shown that changed.
 */
internal class ChipsMenuList(
    private val filter: ChipsMenuFilter,
    pagination: Pagination<ChipsMenuAnchor>
) : Collection<ChipsMenuItem> {

    private val pageSize = pagination.pageSize.toInt().coerceAtLeast(1)
    private val anchor = pagination.anchor?.id?.takeIf { pagination.direction == DirectionType.BOTHWAY }
    private var observer: CollectionObserver<ChipsMenuItem>? = null
    private var items: List<ChipsMenuItem> = emptyList()
    private var from = 0
    private var to = 0
    private var stub = false

    override fun setObserver(observer: CollectionObserver<ChipsMenuItem>?) {
        this.observer = observer
    }

    override fun refresh() {
        if (this !in CatalogCloud.openLists) CatalogCloud.openLists += this
        items = read()
        from = anchor?.let { id -> items.indexOfFirst { it.id == id } }?.coerceAtLeast(0) ?: 0
        to = minOf(from + pageSize, items.size)
        update {
            onReset(ArrayList(items.subList(from, to)))
            when {
                items.isEmpty() -> {
                    stub = true
                    onAddStub(if (filter.byPattern != null) StubType.BAD_FILTER_STUB else StubType.NO_DATA_STUB, ViewPosition.IN_PLACE)
                }
                stub -> {
                    stub = false
                    onRemoveStub()
                }
            }
        }
    }

    override fun next(anchorIndex: Long) {
        val page = items.subList(to, minOf(to + pageSize, items.size))
        update { if (page.isNotEmpty()) onAdd(ArrayList(page.mapIndexed { i, item -> ItemWithIndex(item, (to - from + i).toLong()) })) }
        to += page.size
    }

    override fun prev(anchorIndex: Long) {
        val page = items.subList(maxOf(from - pageSize, 0), from)
        update { if (page.isNotEmpty()) onAdd(ArrayList(page.mapIndexed { i, item -> ItemWithIndex(item, i.toLong()) })) }
        from -= page.size
    }

    /** Show again the items of the pages read whose data changed in the cloud. */
    fun update() {
        val fresh = read()
        val changed = (from until to).filter { it < fresh.size && fresh[it].id == items[it].id && fresh[it] != items[it] }
        items = fresh
        if (changed.isNotEmpty()) update { onReplace(ArrayList(changed.map { ItemWithIndex(fresh[it], (it - from).toLong()) })) }
    }

    override fun dispose() {
        observer = null
        CatalogCloud.openLists -= this
    }

    private fun update(changes: CollectionObserver<ChipsMenuItem>.() -> Unit) {
        val observer = observer ?: return
        observer.onBeginUpdate()
        observer.changes()
        observer.onEndUpdate()
    }

    /** The whole list that the filter gives. */
    private fun read(): List<ChipsMenuItem> {
        val catalog = CatalogCloud.catalogs[filter.companyUuid] ?: return emptyList()
        val list = mutableListOf<ChipsMenuItem>()
        val pattern = filter.byPattern?.pattern
        val listFilter = filter.listFilter
        when {
            pattern != null -> catalog.items.filter { it.name.contains(pattern.trim(), ignoreCase = true) }
                .forEach { list += it.entry(ChipsIds()) }
            listFilter != null -> catalog.folders.filter { it.parent == listFilter.parent?.folderId }.forEach { folder ->
                val chipsIds = folder.parent?.let { ChipsIds(anchorOf(it), anchorOf(folder.id)) } ?: ChipsIds(anchorOf(folder.id))
                list += folder.entry(chipsIds)
            }
            else -> catalog.menu(filter.byParent?.parent?.folderId, ChipsIds(), 0, list)
        }
        list.firstOrNull()?.isTopItem = true
        return list
    }

    /** The menu under [parent]: a FOLDER as its card, a MENU or GROUP as its name followed by its menu, then the items. */
    private fun CatalogCloud.Catalog.menu(parent: UUID?, chipsIds: ChipsIds, level: Int, list: MutableList<ChipsMenuItem>) {
        folders.filter { it.parent == parent }.forEach { folder ->
            val folderChips = when (level) {
                0 -> ChipsIds(anchorOf(folder.id))
                1 -> ChipsIds(chipsIds.chipsId, anchorOf(folder.id))
                else -> chipsIds
            }
            list += folder.entry(folderChips)
            if (folder.type != FolderType.FOLDER) menu(folder.id, folderChips, level + 1, list)
        }
        items.filter { it.folder == parent }.forEach { list += it.entry(chipsIds) }
    }

    private fun anchorOf(id: UUID) = ChipsMenuItemId(id = id)

    private fun CatalogCloud.Folder.entry(chipsIds: ChipsIds) = ChipsMenuItem(
        id = anchorOf(id),
        chipsIds = chipsIds,
        data = ChipsMenuItemData().apply { setValue(ChipsMenuFolderItem(MenuFolderId(id), name, type, image)) }
    )

    private fun CatalogCloud.Item.entry(chipsIds: ChipsIds) = ChipsMenuItem(
        id = anchorOf(uuid),
        chipsIds = chipsIds,
        data = ChipsMenuItemData().apply {
            setValue(
                ChipsMenuPriceItem(
                    menuId = uuid.toString(),
                    positionId = positionId,
                    name = name,
                    count = CartCloud.cart(filter.companyUuid, filter.flowType, filter.queueId?.toInt())?.quantity(positionId) ?: 0.0,
                    cost = price,
                    image = photos.firstOrNull().orEmpty(),
                    unit = unit,
                    desc = description
                )
            )
        }
    )
}

@Implements(CatalogCollectionManager::class)
class ShadowCatalogCollectionManager {

    companion object {
        private val manager: CatalogCollectionManager by lazy { CatalogCollectionManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CatalogCollectionManager = manager
    }
}

@Implements(CatalogCollectionManager.CppProxy::class)
class ShadowCatalogCollectionManagerProxy {

    /** The items of the company's catalog collection, each as the menu lists it. */
    @Implementation
    protected fun native_readAsync(_nativeRef: Long, filter: CatalogCollectionFilter): CatalogCollectionResult {
        val catalog = CatalogCloud.catalogs[filter.companyUuid]
        val items = catalog?.collection.orEmpty().mapNotNull { id -> catalog?.items?.find { it.id == id } }
        return CatalogCollectionResult(
            filter = filter,
            result = items.mapTo(ArrayList()) { item ->
                MenuListItem(
                    item.uuid.toString(),
                    MenuListItemData().apply {
                        setValue(
                            MenuListItemElement(
                                id = item.positionId,
                                name = item.name,
                                price = item.price,
                                unit = item.unit,
                                imageUri = item.photos.firstOrNull().orEmpty()
                            )
                        )
                    }
                )
            }
        )
    }

    @Implementation
    protected fun native_catalogCollectionRefreshed(_nativeRef: Long): DataRefreshedCatalogCollectionManagerEvent =
        object : DataRefreshedCatalogCollectionManagerEvent() {
            override fun subscribe(cb: DataRefreshedCatalogCollectionManagerCallback?): Subscription =
                CatalogCloud.collectionRefreshed.subscribe(cb)

            override fun subscribeUnmanaged(cb: DataRefreshedCatalogCollectionManagerCallback?) =
                CatalogCloud.collectionRefreshed.subscribeUnmanaged(cb)

            override fun hasSubscriptions(): Boolean = CatalogCloud.collectionRefreshed.hasSubscriptions()
        }
}
