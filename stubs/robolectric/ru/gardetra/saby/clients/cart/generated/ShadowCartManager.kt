// Stand-ins for the native core's cart (CartManager, and the cart screen's list, CartCollectionStorageProvider) and the
// cloud's carts behind them, which can't be had here: each
// company keeps one cart for each order flow (and queue) in memory ([CartCloud]), made by the core's menu controller
// (MenuController.createCart) once, though the app asks for it from several threads at once; its lines are what the app adds, changes and removes, and its prices, names and totals
// are computed from the lines and the company's catalog (ru.evlaria.clients.common.generated.CatalogCloud); a line of
// what the catalog doesn't sell (a certificate of its nominal) keeps the name and price that the app put in it, and a
// gift costs nothing. Each change fires the cart's data refreshed event, as the core fires it.
package ru.gardetra.saby.clients.cart.generated

import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.OrderFlowType
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.DirectionStatus
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver
import ru.gardetra.sbis.service.generated.HierarchyPagination
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/** The carts that the cloud holds. */
object CartCloud {

    /** A line of a cart: [quantity] of the catalog's item [positionId]; or at its own [name] and unit [price] (a gift at zero). */
    class Line(val uuid: UUID, val positionId: PositionId, var quantity: Double, val name: String? = null, val price: BigDecimal? = null)

    /** The cart of [companyId] for the order flow [flowType] (and the queue [queueId]). */
    class Cart(val companyId: UUID, val flowType: OrderFlowType, val queueId: Int?) {
        val id: UUID = UUID.randomUUID()
        val lines: MutableList<Line> = mutableListOf()
        internal val refreshed = EventCallbacks<DataRefreshedCallback>()

        val catalog: CatalogCloud.Catalog? get() = CatalogCloud.catalogs[companyId]

        fun item(line: Line): CatalogCloud.Item? = catalog?.item(line.positionId)

        /** The unit price of [line]: its own, else its item's catalog price (zero once the item left the catalog). */
        fun unitPrice(line: Line): BigDecimal = line.price ?: item(line)?.price?.toBigDecimal() ?: BigDecimal.ZERO

        /** The price of [line]: its unit price times its quantity. */
        fun price(line: Line): BigDecimal = unitPrice(line).multiply(line.quantity.toBigDecimal())

        fun total(): BigDecimal = lines.fold(BigDecimal.ZERO) { sum, line -> sum + price(line) }

        fun quantity(positionId: PositionId): Double = lines.filter { it.positionId.catalogId == positionId.catalogId }.sumOf { it.quantity }

        /** Add [quantity] of [positionId] to its line (a new line when there is none; a gift's line apart, at zero). */
        fun add(positionId: PositionId, quantity: Double, gift: Boolean = false) {
            val line = lines.find { it.positionId.catalogId == positionId.catalogId && (it.price?.signum() == 0) == gift }
            if (line != null) line.quantity += quantity
            else lines += Line(UUID.randomUUID(), positionId, quantity, price = BigDecimal.ZERO.takeIf { gift })
            changed()
        }

        fun line(uuid: UUID): Line = lines.find { it.uuid == uuid }
            ?: throw CartException(404, "no cart line $uuid", "Позиция не найдена в корзине", CartExceptionStatusCode.SETTINGS_ALERT)

        /** Set the line [uuid] to [quantity]; a line with none left goes. */
        fun set(uuid: UUID, quantity: Double) {
            val line = line(uuid)
            line.quantity = quantity
            if (line.quantity <= 0) lines -= line
            changed()
        }

        fun clear() {
            lines.clear()
            changed()
        }

        fun changed() {
            refreshed.fire { it.onEvent() }
            CatalogCloud.changed()
        }
    }

    val carts: MutableList<Cart> = java.util.concurrent.CopyOnWriteArrayList()
    private val handles = AtomicLong(0)
    private val managers: MutableMap<Long, Cart> = java.util.concurrent.ConcurrentHashMap()

    fun cart(companyId: UUID, flowType: OrderFlowType?, queueId: Int? = null): Cart? =
        carts.find { it.companyId == companyId && it.flowType == flowType && it.queueId == queueId }

    fun cart(id: UUID): Cart? = carts.find { it.id == id }

    /** The company's cart for [flowType] (made on first use; the app asks for it from several threads at once). */
    @Synchronized
    fun open(companyId: UUID, flowType: OrderFlowType, queueId: Int? = null): Cart =
        cart(companyId, flowType, queueId) ?: Cart(companyId, flowType, queueId).also { carts += it }

    /** The core's cart manager of the company's cart for [flowType] (made on first use). */
    fun manager(companyId: UUID, flowType: OrderFlowType, queueId: Int?): CartManager = manager(open(companyId, flowType, queueId))

    fun manager(cart: Cart): CartManager {
        val ref = handles.incrementAndGet()
        managers[ref] = cart
        return CartManager.CppProxy(ref)
    }

    internal fun managed(ref: Long): Cart = managers.getValue(ref)

    fun reset() {
        carts.clear()
        managers.clear()
    }
}

@Implements(CartManager.CppProxy::class)
class ShadowCartManagerProxy {

    @Implementation
    protected fun native_initCartSettings(nativeRef: Long) = Unit

    @Implementation
    protected fun native_getId(nativeRef: Long): UUID = CartCloud.managed(nativeRef).id

    @Implementation
    protected fun native_dataRefreshed(nativeRef: Long): DataRefreshedEvent {
        val callbacks = CartCloud.managed(nativeRef).refreshed
        return object : DataRefreshedEvent() {
            override fun subscribe(cb: DataRefreshedCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }

    /** The cart's lines, each with its item's name, photo, unit and catalog price. */
    @Implementation
    protected fun native_refresh(nativeRef: Long, f: CartFilter): ListResult<CartItem, HashMap<String, String>> {
        val cart = CartCloud.managed(nativeRef)
        return ListResult(cart.lines.mapTo(ArrayList()) { cart.listed(it) })
    }

    /** The cart's line [CartItem.uuid] gets the item's quantity (a new line, at the item's own name and price if the catalog doesn't sell it). */
    @Implementation
    protected fun native_update(nativeRef: Long, m: CartItem): CartItem {
        val cart = CartCloud.managed(nativeRef)
        val line = cart.lines.find { it.uuid == m.uuid }
        if (line == null) {
            val own = cart.catalog?.item(m.positionId) == null
            cart.lines += CartCloud.Line(m.uuid, m.positionId, m.quantity, m.name.takeIf { own }, m.price.takeIf { own })
            cart.changed()
        } else cart.set(m.uuid, m.quantity)
        return cart.listed(cart.line(m.uuid))
    }

    /** The cart line as the core lists it: its item's name, photo and unit, and its price. */
    private fun CartCloud.Cart.listed(line: CartCloud.Line): CartItem {
        val item = item(line)
        val price = unitPrice(line)
        return CartItem(
            uuid = line.uuid,
            id = line.positionId.catalogId,
            positionId = line.positionId,
            pricelistPositionUuid = item?.uuid,
            imageUrl = item?.photos?.firstOrNull(),
            name = line.name ?: item?.name.orEmpty(),
            basePrice = price,
            price = price,
            quantity = line.quantity,
            quantityClick = line.quantity.toLong(),
            unit = item?.unit.orEmpty()
        )
    }

    @Implementation
    protected fun native_list(nativeRef: Long, f: CartFilter): ListResult<CartItem, HashMap<String, String>> = native_refresh(nativeRef, f)

    @Implementation
    protected fun native_totalPrice(nativeRef: Long): BigDecimal = CartCloud.managed(nativeRef).total()

    @Implementation
    protected fun native_positionsString(nativeRef: Long): String? {
        val cart = CartCloud.managed(nativeRef)
        return cart.lines.mapNotNull { it.name ?: cart.item(it)?.name }.joinToString(", ").ifEmpty { null }
    }

    @Implementation
    protected fun native_totalDuration(nativeRef: Long): Int = 0

    @Implementation
    protected fun native_add(nativeRef: Long, id: UUID) {
        val cart = CartCloud.managed(nativeRef)
        cart.set(id, cart.line(id).quantity + 1)
    }

    @Implementation
    protected fun native_remove(nativeRef: Long, id: UUID) {
        val cart = CartCloud.managed(nativeRef)
        cart.set(id, cart.line(id).quantity - 1)
    }

    @Implementation
    protected fun native_update(nativeRef: Long, cartItemUuid: UUID, quantity: Int) = CartCloud.managed(nativeRef).set(cartItemUuid, quantity.toDouble())

    @Implementation
    protected fun native_delete(nativeRef: Long, id: UUID): Boolean {
        val cart = CartCloud.managed(nativeRef)
        return cart.lines.any { it.uuid == id }.also { if (it) cart.set(id, 0.0) }
    }

    @Implementation
    protected fun native_clear(nativeRef: Long) = CartCloud.managed(nativeRef).clear()

    /** The lines of the company's cart of the same order flow join this cart (the order moves to another sale point). */
    @Implementation
    protected fun native_copyCartByCompany(nativeRef: Long, companyUuid: UUID) {
        val cart = CartCloud.managed(nativeRef)
        val from = CartCloud.cart(companyUuid, cart.flowType, cart.queueId)?.takeIf { it !== cart } ?: return
        from.lines.forEach { line -> if (cart.catalog?.item(line.positionId) != null) cart.add(line.positionId, line.quantity) }
    }

    /** The lines whose item the catalog no longer holds. */
    @Implementation
    protected fun native_checkCartIsCorrect(nativeRef: Long): CheckResult {
        val cart = CartCloud.managed(nativeRef)
        val gone = cart.lines.filter { it.price == null && cart.item(it) == null }
        return CheckResult(items = gone.mapTo(ArrayList()) { IncorrectCartItem(CartItem(uuid = it.uuid, positionId = it.positionId, quantity = it.quantity)) }, isNeedUpdate = gone.isNotEmpty())
    }

    @Implementation
    protected fun native_isContainsCutlery(nativeRef: Long): Boolean = false
}

@Implements(CartCollectionStorageProvider::class)
class ShadowCartCollectionStorageProvider {

    companion object {
        private val provider: CartCollectionStorageProvider by lazy { CartCollectionStorageProvider.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CartCollectionStorageProvider = provider
    }
}

@Implements(CartCollectionStorageProvider.CppProxy::class)
class ShadowCartCollectionStorageProviderProxy {

    /** The lines of the filter's cart, as the cart screen lists them. */
    @Implementation
    protected fun native_get(
        _nativeRef: Long,
        f: CartCollectionFilter,
        p: HierarchyPagination<ParcelableTuple1<UUID>, CartAnchor>
    ): CollectionStorage<CartItemViewModel, ParcelableTuple1<UUID>, CartCollectionFilter> = CartLinesStorage(f)
}

/** The cart's lines in one flat list: each refresh shows them all, and each change of the cart shows them again. */
private class CartLinesStorage(private var filter: CartCollectionFilter) :
    CollectionStorage<CartItemViewModel, ParcelableTuple1<UUID>, CartCollectionFilter> {

    private val collections = mutableListOf<Lines>()

    private inner class Lines : HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
        private var observer: HierarchyCollectionObserver<CartItemViewModel, ParcelableTuple1<UUID>>? = null
        private var subscription: Subscription? = null

        override fun setObserver(observer: HierarchyCollectionObserver<CartItemViewModel, ParcelableTuple1<UUID>>?) {
            this.observer = observer
        }

        override fun connect(observer: HierarchyCollectionObserver<CartItemViewModel, ParcelableTuple1<UUID>>?) = setObserver(observer)

        override fun disconnect() = setObserver(null)

        override fun refresh() {
            val cart = CartCloud.cart(filter.cartId)
            if (subscription == null && cart != null) {
                subscription = cart.refreshed.subscribe(object : DataRefreshedCallback() {
                    override fun onEvent() = refresh()
                })
            }
            val lines = cart?.lines.orEmpty().map { line ->
                val item = cart!!.item(line)
                val model = CartItemViewModel(
                    id = line.uuid,
                    name = item?.name.orEmpty(),
                    positionId = line.positionId,
                    imageUrl = item?.photos?.firstOrNull(),
                    price = item?.price?.toBigDecimal() ?: BigDecimal.ZERO,
                    totalPrice = cart.price(line),
                    quantity = line.quantity.toInt(),
                    unit = item?.unit.orEmpty()
                )
                Decorated(origin = model)
            }
            val observer = observer ?: return
            observer.onBeginUpdate()
            observer.onReset(ArrayList(lines))
            if (lines.isEmpty()) observer.onAddStub(StubType.NO_DATA_STUB, ViewPosition.IN_PLACE, null) else observer.onRemoveStub()
            observer.onEndUpdate(DirectionStatus())
        }

        override fun dispose() {
            subscription?.disable()
            subscription = null
            observer = null
        }

        override fun next(anchorIndex: Long) = Unit
        override fun prev(anchorIndex: Long) = Unit
        override fun mark(pos: Long) = Unit
        override fun expand(pos: Long) = Unit
        override fun collapse(pos: Long) = Unit
        override fun changeRoot(ident: ParcelableTuple1<UUID>?) = Unit
        override fun select(pos: Long, direction: DirectionType?) = Unit
        override fun selectAll() = Unit
        override fun resetSelection() = Unit
        override fun invertSelection() = Unit
        override fun getSelection(): SelectionData<ParcelableTuple1<UUID>> = SelectionData()
    }

    private fun open(): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> = Lines().also { collections += it }

    override fun get() = open()
    override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>) = open()
    override fun prev() = open()
    override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?) = open()
    override fun prev(folderId: ParcelableTuple1<UUID>?) = open()
    override fun createPrev(folderId: ParcelableTuple1<UUID>?) = open()
    override fun commitPrev() = Unit
    override fun rollbackPrev() = Unit
    override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>) = open()
    override fun showMarked() = open()

    override fun changeFilter(filter: CartCollectionFilter): HierarchyCollection<CartItemViewModel, ParcelableTuple1<UUID>> {
        this.filter = filter
        return open()
    }

    override fun dispose() = collections.forEach { it.dispose() }
}
