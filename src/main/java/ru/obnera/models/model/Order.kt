package ru.obnera.models.model

import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Вернет номер заказа передав значение в orderNumber или пустой текст если значение не передано
 */
@Suppress("MagicNumber")
fun Order.getOrderNumber(): String {
    // Only the last three digits are shown: 12345 gives "№345", and zero or a negative number
    // gives empty text.
    return if (orderNumber > 0) {
        "№${this.orderNumber.toString().takeLast(3)}"
    } else ""
}

/**
 * A missing number maps to 0, so its display text is empty.
 */
fun ru.evlaria.clients.common.generated.Order.map() =
    Order(
        saleId ?: -1,
        uuid ?: UUIDUtils.NIL_UUID,
        orderNumber ?: 0,
        orderStatus.map(),
        companyUuid ?: UUIDUtils.NIL_UUID,
        purchaseUuid ?: UUIDUtils.NIL_UUID,
        canceledLocally
    )
