/*
 * Parcelable cart of items with one shared lazy stub placeholder, plus extensions that sum item
 * counts to judge emptiness and detect accounting characteristics.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import java.math.BigDecimal
import java.util.UUID

@Parcelize
open class Cart(
    open val id: UUID,
    open val items: ArrayList<CartItem>,
    open val totalPrice: BigDecimal,
    open val nomenclaturesNames: String,
    open val nomenclatureTimeLength: Int = 0,
    open val isContainsCutlery: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Created once on first access; stub() and isNotStub both use this same instance.
         */
        private val stub: Cart by lazy {
            Cart(
                id = UUIDUtils.NIL_UUID,
                items = arrayListOf(),
                totalPrice = BigDecimal(0),
                nomenclaturesNames = ""
            )
        }

        /**
         * Cart defines no equals here, so for a plain Cart this is an identity check against the
         * shared stub.
         */
        fun Cart.isNotStub(): Boolean = this != stub

        fun stub(): Cart = stub
    }
}

fun Cart.hasAccountingCharacteristics(): Boolean = items.any {
    it.characteristicsAccounting.isNotEmpty()
}

/**
 * Also true when items exist but their quantityClick values sum to zero.
 */
val Cart?.isCartEmpty: Boolean
    get() = this == null || servicesCount() == 0

val Cart?.isCartNotEmpty: Boolean
    get() = !isCartEmpty

/**
 * Возвращает количество товаров в корзине
 */
fun Cart.servicesCount(): Int {
    // Needed because reduce throws on an empty list.
    if (items.isEmpty()) {
        return 0
    }

    return items.map { it.quantityClick.toInt() }.reduce() { all, click -> all + click }
}
