/*
 * Mutable, parcelable record of one order: its identifiers, label, status, and the company and
 * purchase it belongs to.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Every property has a default, so an empty Order() can be built.
 */
@Keep
@Parcelize
data class Order(
    var saleId: Long? = null,
    var uuid: UUID? = null,
    var orderNumber: Int? = null,
    var orderLabel: String? = null,
    var orderStatus: OrderStatus = OrderStatus(),
    var companyUuid: UUID? = null,
    var purchaseUuid: UUID? = null,
    var canceledLocally: Boolean = false
) : Parcelable
