package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import ru.gardetra.saby.clients.cart.generated.CartItem as AgreementItem
import ru.gardetra.saby.clients.cart.generated.CheckResult
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.map
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

/**
 * Преобразовывает agreement в CartItem
 */
fun AgreementItem.map() = CartItem(
    uuid = uuid,
    catalogItemUuid = pricelistPositionUuid,
    id = id,
    positionId = positionId.map(),
    imageUrl = imageUrl ?: "",
    name = name,
    price = price,
    basePrice = basePrice,
    quantityInCart = quantity.toInt(),
    quantityClick = quantityClick,
    isNote = isNote,
    isKit = isKit,
    addPriceToRoot = addPriceToRoot,
    modifierList = modifiers.map { item -> item.map() }.asArrayList(),
    unit = unit,
    baseDuration = baseDuration?.toInt() ?: 0,
    duration = duration?.toInt() ?: 0,
    isLinked = isLinked,
    fraction = fraction,
    characteristicsAccounting = characteristicsAccounting.mapTo(ArrayList(characteristicsAccounting.size)) { it.map() },
    isPacking = isPacking,
)

/**
 * Преобразовывает CartItem в agreement
 */
fun CartItem.map() = AgreementItem().also { item ->
    item.uuid = uuid
    item.id = id
    // variantId is always cleared; the reverse mapping never reads it, so it does not survive a
    // round trip.
    item.variantId = null
    item.positionId = positionId.map()
    item.pricelistPositionUuid = catalogItemUuid
    // Passed as is; the reverse mapping turns a null imageUrl into an empty string, so null does
    // not round-trip.
    item.imageUrl = imageUrl
    item.name = name
    item.basePrice = basePrice
    item.price = price
    // The reverse mapping truncates with toInt, so a quantity of 2.7 comes back as 2.
    item.quantity = quantityInCart.toDouble()
    item.isNote = isNote
    item.isKit = isKit
    item.addPriceToRoot = addPriceToRoot
    item.modifiers = modifierList.map { it.map() }.asArrayList()
    // The reverse mapping turns null durations into 0, so a null comes back as 0.
    item.baseDuration = baseDuration
    item.duration = duration
    item.isLinked = isLinked
    item.fraction = fraction
    item.unit = unit
    item.characteristicsAccounting = characteristicsAccounting.mapTo(ArrayList(characteristicsAccounting.size)) { it.map() }
    item.isPacking = isPacking
}

/**
 * Преобразовывает ru.gardetra.saby.clients.cart.generated.CheckResult в CartCheckResult
 */
fun CheckResult.map() = CartCheckResult(
    items = items.map { item -> item.map() },
    needUpdate = isNeedUpdate,
    masterDeleted = isMasterDeleted,
    actualPrices = actualPrices.map { it.toInt() }
)

/**
 * Преобразовывает ru.gardetra.sbis.common_catalog_items_decl.models.cart.IncorrectCartItem в IncorrectCartItem
 */
fun ru.gardetra.saby.clients.cart.generated.IncorrectCartItem.map(): ru.gardetra.sbis.common_catalog_items_decl.models.cart.IncorrectCartItem {
    // Fully qualified because the generated receiver type has the same simple name.
    return ru.gardetra.sbis.common_catalog_items_decl.models.cart.IncorrectCartItem(
        cartItem = cartItem.map(),
        changedPrice = changedPrice,
        published = published,
        balanceQuantity = balanceQuantity?.toInt()
    )
}
