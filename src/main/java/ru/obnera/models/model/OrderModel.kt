/*
 * Parcelable order of a purchase, with one shared stub placeholder.
 */
package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import java.util.UUID

/**
 * Заказ покупки.
 *
 * @property orderNumber номер заказа, 0 - нет номера.
 */
@Parcelize
data class Order(
    val saleId: Long,
    val orderUuid: UUID,
    val orderNumber: Int,
    val orderStatus: OrderStatus,
    val companyUuid: UUID,
    val purchaseUuid: UUID,
    val canceledLocally: Boolean
) : Parcelable {

    companion object {

        /**
         * The stub uses saleId -1, number 0 (no number), the stub status and NIL_UUID for every
         * identifier.
         */
        private val STUB = Order(-1, UUIDUtils.NIL_UUID, 0, OrderStatus.stub(), UUIDUtils.NIL_UUID, UUIDUtils.NIL_UUID, false)

        @JvmStatic
        fun stub(): Order = STUB
    }
}
