// Stand-in for the native core's cart (CartManager) and the cloud's carts behind it, which can't be had here: each
// company keeps one cart for each order flow (and queue) in memory ([CartCloud]), made by the core's menu controller
// (MenuController.createCart); its lines are what the app adds, changes and removes, and its prices, names and totals
// are computed from the lines and the company's catalog (ru.evlaria.clients.common.generated.CatalogCloud). Each change
// fires the cart's data refreshed event, as the core fires it.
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
import ru.gardetra.sbis.service.generated.ListResult

/** The carts that the cloud holds. */
object CartCloud {

    /** A line of a cart: [quantity] of the catalog's item [positionId]. */
    class Line(val uuid: UUID, val positionId: PositionId, var quantity: Double)

    /** The cart of [companyId] for the order flow [flowType] (and the queue [queueId]). */
    class Cart(val companyId: UUID, val flowType: OrderFlowType, val queueId: Int?) {
        val id: UUID = UUID.randomUUID()
        val lines: MutableList<Line> = mutableListOf()
        internal val refreshed = EventCallbacks<DataRefreshedCallback>()

        val catalog: CatalogCloud.Catalog? get() = CatalogCloud.catalogs[companyId]

        fun item(line: Line): CatalogCloud.Item? = catalog?.item(line.positionId)

        /** The price of [line]: its item's catalog price times its quantity (zero once the item left the catalog). */
        fun price(line: Line): BigDecimal = item(line)?.price?.toBigDecimal()?.multiply(line.quantity.toBigDecimal()) ?: BigDecimal.ZERO

        fun total(): BigDecimal = lines.fold(BigDecimal.ZERO) { sum, line -> sum + price(line) }

        fun quantity(positionId: PositionId): Double = lines.filter { it.positionId.catalogId == positionId.catalogId }.sumOf { it.quantity }

        fun changed() {
            refreshed.fire { it.onEvent() }
            CatalogCloud.changed()
        }
    }

    val carts: MutableList<Cart> = mutableListOf()
    private val handles = AtomicLong(0)
    private val managers: MutableMap<Long, Cart> = mutableMapOf()

    fun cart(companyId: UUID, flowType: OrderFlowType?, queueId: Int? = null): Cart? =
        carts.find { it.companyId == companyId && it.flowType == flowType && it.queueId == queueId }

    fun cart(id: UUID): Cart? = carts.find { it.id == id }

    /** The core's cart manager of the company's cart for [flowType] (made on first use). */
    fun manager(companyId: UUID, flowType: OrderFlowType, queueId: Int?): CartManager {
        val cart = cart(companyId, flowType, queueId) ?: Cart(companyId, flowType, queueId).also { carts += it }
        return manager(cart)
    }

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
        return ListResult(cart.lines.mapTo(ArrayList()) { line ->
            val item = cart.item(line)
            val price = item?.price?.toBigDecimal() ?: BigDecimal.ZERO
            CartItem(
                uuid = line.uuid,
                id = line.positionId.catalogId,
                positionId = line.positionId,
                pricelistPositionUuid = item?.uuid,
                imageUrl = item?.photos?.firstOrNull(),
                name = item?.name.orEmpty(),
                basePrice = price,
                price = price,
                quantity = line.quantity,
                unit = item?.unit.orEmpty()
            )
        })
    }

    @Implementation
    protected fun native_list(nativeRef: Long, f: CartFilter): ListResult<CartItem, HashMap<String, String>> = native_refresh(nativeRef, f)

    @Implementation
    protected fun native_totalPrice(nativeRef: Long): BigDecimal = CartCloud.managed(nativeRef).total()

    @Implementation
    protected fun native_positionsString(nativeRef: Long): String? {
        val cart = CartCloud.managed(nativeRef)
        return cart.lines.mapNotNull { cart.item(it)?.name }.joinToString(", ").ifEmpty { null }
    }

    @Implementation
    protected fun native_totalDuration(nativeRef: Long): Int = 0

    @Implementation
    protected fun native_isContainsCutlery(nativeRef: Long): Boolean = false
}
