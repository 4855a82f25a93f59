package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Класс реализующий модель данных для фильтра
 */
@Keep
data class CartCollectionFilter(

    /**
     * Идентификатор корзины
     */
    var cartId: UUID

)
