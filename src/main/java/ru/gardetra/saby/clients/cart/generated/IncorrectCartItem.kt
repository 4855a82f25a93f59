package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Некорректные позиции корзины
 * @param cartItem Позиция корзины
 * @param changedPrice Новая цена
 * @param published Позиция опубликована
 * @param balanceQuantity Остаток в единицах
 */
@Keep
data class IncorrectCartItem (
    var cartItem: CartItem = CartItem(),
    var changedPrice: BigDecimal? = null,
    var published: Boolean = false,
    var balanceQuantity: BigDecimal? = null
)
