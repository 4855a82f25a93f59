/*
 * Holds an order's status as a mutable parcelable value; only the type is required, and it
 * defaults to NOT_CONFIRMED.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class OrderStatus(
    var statusType: OrderStatusType = OrderStatusType.NOT_CONFIRMED,
    var statusId: Int? = null,
    var statusText: String? = null,
    var statusColor: String? = null,
    var statusIcon: String? = null
) : Parcelable
