/*
 * Copies a service carousel item into the app model, picking its type by the category constant's
 * name.
 */
package ru.obnera.models.model.purchase_carousel

fun ru.evlaria.clients.common.generated.PurchaseCarouselModel.map(): PurchaseCarouselModel = PurchaseCarouselModel(
    id,
    title,
    photoUrl,
    courseUrl,
    sppUuid,
    PurchaseCarouselType.valueOf(category.name)
)
