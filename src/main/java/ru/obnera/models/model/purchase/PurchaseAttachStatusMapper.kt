/*
 * Picks PurchaseAttachStatus by constant name; valueOf throws for unknown names.
 */
package ru.obnera.models.model.purchase

fun ru.evlaria.clients.common.generated.PurchaseAttachStatus.map(): PurchaseAttachStatus =
    PurchaseAttachStatus.valueOf(name)
