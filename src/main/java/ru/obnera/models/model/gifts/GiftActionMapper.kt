/*
 * Converts gift promotions between the generated service models and the app models. Incoming data
 * is mapped from the action down to each gift and its modifiers. A missing image becomes
 * Image.stub() and a missing description an empty string. Only a single gift can be converted back
 * into the service model.
 */
package ru.obnera.models.model.gifts

import ru.obnera.models.model.Image
import ru.obnera.models.model.map
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

/**
 * The selection mode is matched by constant name; valueOf throws IllegalArgumentException for a
 * name the app enum lacks.
 */
fun ru.evlaria.clients.common.generated.GiftAction.map(): GiftAction = GiftAction(
    id,
    selected,
    name,
    descriptionText.orEmpty(),
    image?.map() ?: Image.stub(),
    GiftSelectionMode.valueOf(selectionMode.name),
    nomenclatures.map { it.map() }.asArrayList()
)

/**
 * Modifiers are copied value for value in constructor order, so both GiftModifier classes must
 * keep the same parameter order.
 */
fun ru.evlaria.clients.common.generated.GiftNomenclature.map(): GiftNomenclature = GiftNomenclature(
    giftActionId,
    id,
    positionId.map(),
    variantId,
    selected,
    saleNomenclature,
    name,
    image?.map() ?: Image.stub(),
    baseUnitQuantity,
    modifiers.map { GiftModifier(it.nomenclature, it.type, it.qty, it.label, it.cost, it.baseQty, it.composionModifier) }
        .asArrayList(),
    price,
    executionTime
)

/**
 * Обратно в сервисную модель; упаковка не передаётся.
 */
fun GiftNomenclature.map(): ru.evlaria.clients.common.generated.GiftNomenclature =
    ru.evlaria.clients.common.generated.GiftNomenclature(
        giftActionId = giftActionId,
        id = id,
        positionId = positionId.map(),
        variantId = variantId,
        selected = selected,
        saleNomenclature = saleNomenclature,
        name = name,
        image = ru.evlaria.clients.common.generated.Image(image.thumbUrl, image.imageUrl),
        baseUnitQuantity = baseUnitQuantity,
        modifiers = modifiers.map {
            // Each app modifier becomes a generated modifier with the same seven values in the
            // same order.
            ru.evlaria.clients.common.generated.GiftModifier(
                it.nomenclature, it.type, it.qty, it.label, it.cost, it.baseQty, it.composionModifier
            )
        }.asArrayList(),
        price = price,
        executionTime = executionTime
    )
