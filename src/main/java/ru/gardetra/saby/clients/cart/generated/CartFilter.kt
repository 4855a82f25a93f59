package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

/**
 * Класс реализующий модель данных для фильтра
 */
@Keep
data class CartFilter(

    var calculateRootPrice: Boolean,

    var calculateRootDuration: Boolean

)
