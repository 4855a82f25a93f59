/*
 * Holds order positions, an optional queue id, unavailable cart items and an incomplete flag, each
 * mutable and defaulting to empty, null or false.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.UnavailableCartItem

@Keep
data class OrderRepeatInfo(
    var positions: ArrayList<OrderPosition> = arrayListOf(),
    var queueId: Int? = null,
    var unavailableCartItems: ArrayList<UnavailableCartItem> = arrayListOf(),
    var incomplete: Boolean = false,
)
