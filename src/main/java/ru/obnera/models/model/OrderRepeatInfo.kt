/*
 * Converts the service OrderRepeatInfo into the app model, mapping each unavailable cart item.
 */
package ru.obnera.models.model

import ru.gardetra.sbis.common_catalog_items_decl.models.cart.map

fun ru.evlaria.clients.common.generated.OrderRepeatInfo.map() = OrderRepeatInfo(
    incomplete,
    queueId,
    unavailableCartItems.map { it.map() }
)
