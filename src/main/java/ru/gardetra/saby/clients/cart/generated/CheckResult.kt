/*
 * Mutable result record holding incorrect cart items, two boolean flags and a list of Long prices,
 * defaulting to empty or false.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

@Keep
data class CheckResult(

    var items: ArrayList<IncorrectCartItem> = ArrayList<IncorrectCartItem>(),

    var isNeedUpdate: Boolean = false,

    var isMasterDeleted: Boolean = false,

    var actualPrices: ArrayList<Long> = ArrayList<Long>()

)
