/*
 * Turns a list of price items into an ArrayList of their id values.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.price_filter

import ru.gardetra.sbis.common.util.asArrayList

fun List<PriceItemData>.priceIds(): ArrayList<Long> = map { it.id }.asArrayList()
