package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import java.math.BigDecimal
import java.util.UUID

@Parcelize
open class Cart(
    val id: UUID,
    val items: ArrayList<CartItem>,
    val totalPrice: BigDecimal,
    val nomenclaturesNames: String,
    val nomenclatureTimeLength: Int = 0,
    val isContainsCutlery: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Built once, so every stub() call returns this same instance.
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
         * Cart defines no equals, so only the instance returned by stub() counts as the stub; an
         * empty Cart with the same fields does not.
         */
        fun Cart.isNotStub(): Boolean = this != stub

        fun stub(): Cart = stub
    }
}
