/*
 * Converts discounts in both directions between the generated AppliedDiscount and the app's
 * OrderDiscount.
 */
package ru.obnera.models.model

import ru.evlaria.clients.common.generated.AppliedDiscount

/**
 * A null name or number becomes an empty string and a null balance becomes 0.0; otherwise the
 * balance is converted to Double.
 */
fun AppliedDiscount.map(): OrderDiscount =
    OrderDiscount(
        uuid = uuid,
        id = id,
        type = type.map(),
        name = name.orEmpty(),
        number = number.orEmpty(),
        allAtOnce = allAtOnce,
        balance = balance?.toDouble() ?: 0.0,
        selected = selected,
        enabled = enabled
    )

/**
 * The Double balance is turned back into a BigDecimal. enabled is not among the fields passed in
 * this direction.
 */
fun OrderDiscount.map(): AppliedDiscount =
    AppliedDiscount(
        uuid = uuid,
        id = id,
        type = type.map(),
        name = name,
        number = number,
        allAtOnce = allAtOnce,
        balance = balance.toBigDecimal(),
        selected = selected
    )
