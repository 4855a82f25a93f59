// Stand-ins for the native core's menu controller of this package (MenuController) and its item frames (Frame), over
// the cloud's catalogs that the catalog stand-in keeps in memory (ru.evlaria.clients.common.generated.CatalogCloud):
// a controller is made for one company and reads that company's catalog; an item's details come from its record
// there, and a frame holds the quantity that the buyer chooses of one item and prices it from the catalog. Async
// callbacks are answered at once, as the core answers them; the product compilation controller of a frame is the
// core's inert proxy (the cloud here holds no analogs or related products).
package ru.gardetra.sbis.saby_menu.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.evlaria.clients.common.generated.CatalogCloud
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.catalog.generated.ImageInfo
import ru.gardetra.sbis.catalog.generated.Model
import ru.gardetra.sbis.common.generated.AsyncResult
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

/** A frame of [item] of [catalog]: the [quantity] chosen, priced from the catalog. */
internal class FrameData(val catalog: CatalogCloud.Catalog, val item: CatalogCloud.Item) {
    var quantity = 0.0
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

    @Implementation
    protected fun native_createProductCompilationController(_nativeRef: Long, cartId: UUID?, catalogType: CatalogType?): ProductCompilationController =
        ProductCompilationController.CppProxy(MenuCore.handle())
}
