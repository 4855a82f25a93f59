// Stand-ins for the native core's menu controller of this package (MenuController) and its item frames (Frame), over
// the cloud's catalogs and carts that the catalog and cart stand-ins keep in memory (CatalogCloud, CartCloud): a
// controller is made for one company and reads that company's catalog; an item's details come from its record there;
// adding and removing an item change the cart's line (a gift, one that the company's gift actions offer, goes in
// free); a frame holds the quantity that the buyer chooses of one item (or of one cart line), prices it from the
// catalog and commits it into the cart. Async
// callbacks are answered at once, as the core answers them; the product compilation controller of a frame is the
// core's inert proxy (the cloud here holds no analogs or related products).
package ru.gardetra.sbis.saby_menu.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.evlaria.clients.common.generated.OrderCloud
import ru.gardetra.saby.clients.cart.generated.CartCloud
import ru.gardetra.saby.clients.cart.generated.CartManager
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common.generated.AsyncResultCallBackVoid
import ru.gardetra.sbis.platform.generated.EventCallbacks
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/** The controllers and frames that the core has made, by their native handles. */
internal object MenuCore {
    private val handles = AtomicLong(0)
    val controllers: MutableMap<Long, UUID?> = mutableMapOf()
    val frames: MutableMap<Long, FrameData> = mutableMapOf()

    fun handle(): Long = handles.incrementAndGet()

    /** The catalog of the company of the controller [ref], and its item [positionId]. */
    fun item(ref: Long, positionId: PositionId): Pair<CatalogCloud.Catalog, CatalogCloud.Item>? {
        val catalog = CatalogCloud.catalogs[controllers[ref]] ?: return null
        return catalog.item(positionId)?.let { catalog to it }
    }
}

/** A frame of [item] of [catalog]: the [quantity] chosen, priced from the catalog; of the cart line [line], when made from one. */
internal class FrameData(val catalog: CatalogCloud.Catalog, val item: CatalogCloud.Item, val line: CartCloud.Line? = null) {
    var quantity = line?.quantity ?: 0.0
    val stateChanged = EventCallbacks<OnStateChangedCallback>()

    fun state() = FrameState(
        canAdd = quantity > 0,
        quantity = quantity,
        totalPrice = item.price * quantity
    )

    fun change(quantity: Double) {
        this.quantity = quantity.coerceAtLeast(0.0)
        val state = state()
        stateChanged.fire { it.onEvent(state) }
    }
}

@Implements(MenuController::class)
class ShadowMenuController {

    companion object {
        /** A controller of the catalog of [multitenancyData]'s company. */
        @JvmStatic
        @Implementation
        fun create(multitenancyData: MultitenancyData?): MenuController {
            val ref = MenuCore.handle()
            MenuCore.controllers[ref] = multitenancyData?.companyKey
            return MenuController.CppProxy(ref)
        }
    }
}

@Implements(MenuController.CppProxy::class)
class ShadowMenuControllerProxy {

    @Implementation
    protected fun native_catalogDetailsModelAsync(_nativeRef: Long, menuId: PositionId, cb: CatalogDetailsModelAsyncResultCB?): AsyncResult {
        val found = MenuCore.item(_nativeRef, menuId)
        if (found == null) cb?.onError(CatalogCloud.notFound("position ${menuId.catalogId}"))
        else cb?.onDone(found.second.details())
        return CatalogCloud.answered
    }

    @Implementation
    protected fun native_catalogDetailsModelAsync(_nativeRef: Long, menuId: PositionId, catalogType: CatalogType, cb: CatalogDetailsModelAsyncResultCB?): AsyncResult =
        native_catalogDetailsModelAsync(_nativeRef, menuId, cb)

    /** The data of a frame of the item [positionId]: its company and catalog id. */
    @Implementation
    protected fun native_createFrameAsync(_nativeRef: Long, positionId: PositionId, cartId: UUID?, cb: CreateFrameCB?): AsyncResult {
        val found = MenuCore.item(_nativeRef, positionId)
        if (found == null) cb?.onError(CatalogCloud.notFound("position ${positionId.catalogId}"))
        else cb?.onDone(CreateFrameParams("${found.first.companyId}/${found.second.id}"))
        return CatalogCloud.answered
    }

    /** One more of the item in the cart [cartId]. */
    @Implementation
    protected fun native_addItemAsync(_nativeRef: Long, positionId: PositionId, quantity: Double, cartId: UUID, cb: AddItemResultCB?): AsyncResult {
        val found = MenuCore.item(_nativeRef, positionId)
        val cart = CartCloud.cart(cartId)
        if (found == null || cart == null) cb?.onError(CatalogCloud.notFound("position ${positionId.catalogId} or cart $cartId"))
        else {
            cart.add(positionId, quantity)
            cb?.onDone(AddItemResult(added = true))
        }
        return CatalogCloud.answered
    }

    /** A gift into the cart [cartId], free: one that a gift action of the cart's company offers. */
    @Implementation
    protected fun native_addGiftAsync(_nativeRef: Long, positionId: PositionId, quantity: Double, cartId: UUID, cb: AddItemResultCB?): AsyncResult {
        val cart = CartCloud.cart(cartId)
        val gift = OrderCloud.gifts[cart?.companyId].orEmpty().flatMap { it.nomenclatures }.any { it.positionId.catalogId == positionId.catalogId }
        if (cart == null || !gift) cb?.onError(CatalogCloud.notFound("gift ${positionId.catalogId} or cart $cartId"))
        else {
            cart.add(positionId, quantity, gift = true)
            cb?.onDone(AddItemResult(added = true))
        }
        return CatalogCloud.answered
    }

    /** One less of the item in the cart [cartId] (its line goes with the last one). */
    @Implementation
    protected fun native_removeItemAsync(_nativeRef: Long, positionId: PositionId, cartId: UUID, cb: AsyncResultCallBackVoid?): AsyncResult {
        val cart = CartCloud.cart(cartId)
        val line = cart?.lines?.find { it.positionId.catalogId == positionId.catalogId }
        if (line == null) cb?.onError(CatalogCloud.notFound("position ${positionId.catalogId} in cart $cartId"))
        else {
            cart.set(line.uuid, line.quantity - 1)
            cb?.onDone()
        }
        return CatalogCloud.answered
    }

    @Implementation
    protected fun native_getCart(_nativeRef: Long, cartId: UUID): CartManager = CartCloud.manager(CartCloud.cart(cartId)!!)

    /** A frame of the cart's line [cartItemId]: its item and quantity. */
    @Implementation
    protected fun native_createCartItemFrame(_nativeRef: Long, cartId: UUID, cartItemId: UUID): Frame {
        val cart = CartCloud.cart(cartId)!!
        val line = cart.line(cartItemId)
        val ref = MenuCore.handle()
        MenuCore.frames[ref] = FrameData(cart.catalog!!, cart.item(line)!!, line)
        return Frame.CppProxy(ref)
    }

    @Implementation
    protected fun native_createFrame(_nativeRef: Long, params: CreateFrameParams): Frame {
        val (company, id) = params.data.split('/')
        val catalog = CatalogCloud.catalog(UUID.fromString(company))
        val ref = MenuCore.handle()
        MenuCore.frames[ref] = FrameData(catalog, catalog.item(PositionId(id.toLong()))!!)
        return Frame.CppProxy(ref)
    }

    /** The item's record as the catalog's details give it: name, description, price, unit and photos. */
    private fun CatalogCloud.Item.details() = CatalogDetailsModel(
        catalogModel = Model(
            id = uuid,
            originalId = id,
            name = name,
            desc = description,
            price = price,
            unitsId = unit,
            imagesList = photos.mapIndexedTo(ArrayList()) { i, photo -> ImageInfo(isMaster = i == 0, imageId = photo, fullUrl = photo, url = photo) }
        )
    )
}

@Implements(Frame.CppProxy::class)
class ShadowFrameProxy {

    @Implementation
    protected fun native_add(_nativeRef: Long, quantity: Double) {
        val frame = MenuCore.frames.getValue(_nativeRef)
        frame.change(frame.quantity + quantity)
    }

    @Implementation
    protected fun native_remove(_nativeRef: Long, quantity: Double) {
        val frame = MenuCore.frames.getValue(_nativeRef)
        frame.change(frame.quantity - quantity)
    }

    @Implementation
    protected fun native_state(_nativeRef: Long): FrameState = MenuCore.frames.getValue(_nativeRef).state()

    @Implementation
    protected fun native_onStateChanged(_nativeRef: Long): OnStateChangedEvent {
        val callbacks = MenuCore.frames.getValue(_nativeRef).stateChanged
        return object : OnStateChangedEvent() {
            override fun subscribe(cb: OnStateChangedCallback?): Subscription = callbacks.subscribe(cb)
            override fun subscribeUnmanaged(cb: OnStateChangedCallback?) = callbacks.subscribeUnmanaged(cb)
            override fun hasSubscriptions(): Boolean = callbacks.hasSubscriptions()
        }
    }

    /** The frame's quantity goes into the cart [cartId]: its line's quantity, or a line of its item. */
    @Implementation
    protected fun native_commitAsync(_nativeRef: Long, cartId: UUID, force: Boolean, callback: ARCBMenuFrameCommitResult?): AsyncResult {
        val frame = MenuCore.frames.getValue(_nativeRef)
        val cart = CartCloud.cart(cartId)
        when {
            cart == null -> callback?.onError(CatalogCloud.notFound("cart $cartId"))
            frame.line != null -> cart.set(frame.line.uuid, frame.quantity).also { callback?.onDone(MenuFrameCommitResult()) }
            else -> cart.add(frame.item.positionId, frame.quantity).also { callback?.onDone(MenuFrameCommitResult()) }
        }
        return CatalogCloud.answered
    }

    @Implementation
    protected fun native_createProductCompilationController(_nativeRef: Long, cartId: UUID?, catalogType: CatalogType?): ProductCompilationController =
        ProductCompilationController.CppProxy(MenuCore.handle())
}
