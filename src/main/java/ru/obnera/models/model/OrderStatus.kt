package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.order_from_table.OrderStatusType

/**
 * Статус заказа: тип и оформление для показа (текст, цвет, иконка).
 */
@Parcelize
data class OrderStatus(
    val statusType: OrderStatusType,
    val statusId: Int,
    val statusText: String,
    val statusColor: String,
    val statusIcon: String
) : Parcelable {

    companion object {

        private val STUB = OrderStatus(OrderStatusType.NOT_CONFIRMED, -1, "", "", "")

        @JvmStatic
        fun stub(): OrderStatus = STUB
    }
}

/**
 * Статус задан, если у него есть текст.
 */
val OrderStatus.isNotEmpty: Boolean
    get() = statusText.isNotEmpty()

val OrderStatus.isCanceled: Boolean
    get() = statusType == OrderStatusType.CANCELED

val OrderStatus.isRefund: Boolean
    get() = statusType == OrderStatusType.REFUND
