/*
 * Maps the shared sale publication state onto the card's menu items, one to one.
 */
@file:JvmName("SalePublicationStateMenuItemKt")

package ru.gardetra.sbis.catalog_card.nom.model

import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum

/**
 * The when has no else branch, so a new enum constant fails to compile until it gets a menu item
 * here.
 */
internal val SalePublicationStateEnum.menuItem: SalePublicationStateMenuItem
    get() = when (this) {
        SalePublicationStateEnum.FOR_SALE -> SalePublicationStateMenuItem.FOR_SALE
        SalePublicationStateEnum.PUBLISHED -> SalePublicationStateMenuItem.PUBLISHED
        SalePublicationStateEnum.NOT_FOR_SALE -> SalePublicationStateMenuItem.NOT_FOR_SALE
    }
