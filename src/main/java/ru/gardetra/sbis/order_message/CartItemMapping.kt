package ru.gardetra.sbis.order_message

import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

/** Позиция корзины как позиция сообщения о заказе. */
fun CartItem.mapToNomenclature(): Nomenclature = Nomenclature(
    uuid = uuid,
    title = name,
    quantity = quantityInCart.toDouble(),
    imageUri = imageUrl,
    unit = unit,
    preparingDuration = duration
)
