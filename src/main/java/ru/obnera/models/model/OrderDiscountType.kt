/*
 * Discount kinds in an order. Both map functions convert by constant name, so valueOf throws if
 * the other enum lacks that name.
 */
package ru.obnera.models.model

/**
 * Тип скидки в заказе.
 */
enum class OrderDiscountType {
    BONUS,
    PROMOCODE,
    CERTIFICATE
}

fun ru.evlaria.clients.common.generated.AppliedDiscountType.map(): OrderDiscountType =
    OrderDiscountType.valueOf(name)

fun OrderDiscountType.map(): ru.evlaria.clients.common.generated.AppliedDiscountType =
    ru.evlaria.clients.common.generated.AppliedDiscountType.valueOf(name)
