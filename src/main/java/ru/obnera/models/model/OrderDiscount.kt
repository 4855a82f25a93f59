/*
 * Parcelable model of a discount on an order, whose companion builds empty placeholder instances
 * of a given type.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils

@Parcelize
data class OrderDiscount(
    val uuid: UUID,
    val id: String,
    val type: OrderDiscountType,
    val name: String,
    val number: String,
    val allAtOnce: Boolean,
    val balance: Double,
    val selected: Boolean,
    val enabled: Boolean
) : Parcelable {

    companion object {
        /**
         * Nil UUID, empty strings, zero balance, not selected and not enabled. It is private, so
         * callers reach it only through stub.
         */
        private val DEFAULT = OrderDiscount(
            uuid = UUIDUtils.NIL_UUID,
            id = "",
            type = OrderDiscountType.BONUS,
            name = "",
            number = "",
            allAtOnce = false,
            balance = 0.0,
            selected = false,
            enabled = false
        )

        /**
         * Copies DEFAULT and changes only the type, so stub(t) gives an empty, disabled discount
         * of type t.
         */
        fun stub(type: OrderDiscountType) = DEFAULT.copy(type = type)
    }
}
