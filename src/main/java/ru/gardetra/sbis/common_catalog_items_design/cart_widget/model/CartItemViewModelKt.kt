@file:JvmName("CartItemViewModelKt")

package ru.gardetra.sbis.common_catalog_items_design.cart_widget.model

import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.saby.clients.cart.generated.CartItemViewModel as GeneratedCartItemViewModel

/**
 * Плоская модель для экрана корзины, взятая с БЛ клиента корзины
 *
 */
fun GeneratedCartItemViewModel.map() = CartItemViewModel(
    id,
    positionId.map(),
    name,
    imageUrl,
    price,
    totalPrice,
    quantity,
    characteristics ?: "",
    modifiers.map { it.map() },
    duration,
    unit
)
