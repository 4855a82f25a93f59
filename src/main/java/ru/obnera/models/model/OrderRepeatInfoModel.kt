package ru.obnera.models.model

import ru.gardetra.sbis.common_catalog_items_decl.models.cart.UnavailableCartItem

/**
 * Результат повтора заказа.
 *
 * @property incomplete в заказ вошли не все позиции.
 * @property queueId очередь, в которую повторен заказ.
 * @property unavailableCartItems позиции, недоступные для заказа.
 */
data class OrderRepeatInfo(
    val incomplete: Boolean,
    val queueId: Int?,
    val unavailableCartItems: List<UnavailableCartItem>
)
