/*
 * Declares what the gifts module needs from outside: catalog item details.
 */
package ru.gardetra.obnera.gifts.contract.internal

import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider

interface GiftsDependency : CatalogItemDetailsFragmentProvider
