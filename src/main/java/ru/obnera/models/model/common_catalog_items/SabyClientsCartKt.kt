/*
 * Builds a SabyClientsCart from a plain Cart by copying its six base fields and adding the
 * company, order flow, catalog and queue values from the init params.
 */
package ru.obnera.models.model.common_catalog_items

import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart

/** Дополнить стандартный класс корзины данными из параметров инициализации корзины. */
fun Cart.enrich(params: SabyClientsInitCartParams): SabyClientsCart {
    // The new cart's items field holds the same list object, so later changes to the list show in
    // both carts.
    return SabyClientsCart(
        id = id,
        items = items,
        totalPrice = totalPrice,
        nomenclaturesNames = nomenclaturesNames,
        nomenclatureTimeLength = nomenclatureTimeLength,
        isContainsCutlery = isContainsCutlery,
        companyUuid = params.companyUuid,
        orderFlowType = params.orderFlowType,
        catalogType = params.catalogType,
        queueId = params.queueId
    )
}
