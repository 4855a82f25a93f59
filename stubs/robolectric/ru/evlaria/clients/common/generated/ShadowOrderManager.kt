// Stand-in for the native core's order manager (OrderManager), which can't be had here: repeating a purchase of the
// signed-in client (PurchaseCloud) puts its lines into the company's cart for the purchase's order flow (CartCloud),
// each as the item of the company's catalog (CatalogCloud) that it names; the lines that the catalog no longer holds
// are reported unavailable and the repeat incomplete.
package ru.evlaria.clients.common.generated

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.saby.clients.cart.generated.CartCloud
import ru.gardetra.saby.clients.cart.generated.UnavailableCartItem
import ru.obnera.models.model.map
import ru.obnera.models.model.toOrderFlowType

@Implements(OrderManager::class)
class ShadowOrderManager {

    companion object {
        private val manager: OrderManager by lazy { OrderManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): OrderManager = manager
    }
}

@Implements(OrderManager.CppProxy::class)
class ShadowOrderManagerProxy {

    /** Put the lines of the client's purchase [purchaseUuid] into its company's cart; refused for a purchase that can't be ordered again. */
    @Implementation
    protected fun native_repeatOrderNew(_nativeRef: Long, purchaseUuid: UUID): OrderRepeatInfo {
        val purchase = PurchaseCloud.held().firstOrNull { it.uuid == purchaseUuid && OrderActionType.CAN_REPEAT in it.actions }
        val flow = purchase?.type?.map()?.toOrderFlowType()?.map()
        val company = purchase?.companyUuid
        if (flow == null || company == null) throw RepeatOrderException(0, "purchase $purchaseUuid can't be repeated", "Этот заказ нельзя повторить")
        val cart = CartCloud.open(company, flow)
        val lines = purchase.items.map { line -> line to cart.catalog?.items?.firstOrNull { it.uuid == line.nomenclatureUuid || it.id == line.nomenclatureId } }
        val positions = lines.mapNotNull { (line, item) ->
            item?.let { cart.add(it.positionId, line.quantity ?: 1.0) }
            item?.let { OrderPosition(cart.lines.first { l -> l.positionId.catalogId == it.id }.uuid, line.quantity ?: 1.0) }
        }
        val unavailable = lines.filter { it.second == null }.map { (line, _) ->
            UnavailableCartItem(name = line.title, nomenclature = line.nomenclatureId ?: 0, quantity = line.quantity ?: 0.0)
        }
        return OrderRepeatInfo(ArrayList(positions), unavailableCartItems = ArrayList(unavailable), incomplete = unavailable.isNotEmpty())
    }
}
