@file:JvmName("CartItemModifierViewModelKt")

package ru.gardetra.sbis.common_catalog_items_design.cart_widget.model

import ru.gardetra.saby.clients.cart.generated.CartItemModifierViewModel as GeneratedCartItemModifierViewModel

/**
 * Плоская модель для экрана корзины, взятая с БЛ клиента корзины
 *
 */
fun GeneratedCartItemModifierViewModel.map() = CartItemModifierViewModel(
    comment,
    price
)
