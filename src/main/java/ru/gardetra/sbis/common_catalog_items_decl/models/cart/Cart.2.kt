package ru.gardetra.sbis.common_catalog_items_decl.models.cart

fun Cart.hasAccountingCharacteristics(): Boolean = items.any {
    it.characteristicsAccounting.isNotEmpty()
}

val Cart?.isCartEmpty: Boolean
    get() = this == null || servicesCount() == 0

val Cart?.isCartNotEmpty: Boolean
    get() = !isCartEmpty

/**
 * Возвращает количество товаров в корзине
 */
fun Cart.servicesCount(): Int {
    // reduce below throws on an empty list, so this guard must stay.
    if (items.isEmpty()) {
        return 0
    }

    // Sums quantityClick, not quantityInCart.
    return items.map { it.quantityClick.toInt() }.reduce() { all, click -> all + click }
}
