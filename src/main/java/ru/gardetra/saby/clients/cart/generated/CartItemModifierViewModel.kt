package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Модификатор товара
 */
@Keep
data class CartItemModifierViewModel(
    /**
     * Комментарий модификатора
     */
    var comment: String = "",
    /**
     * Цена модификатора
     */
    var price: BigDecimal = BigDecimal(0)
)
