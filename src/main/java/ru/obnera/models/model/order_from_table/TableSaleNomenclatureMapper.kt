/*
 * Converts a generated table-sale nomenclature into the local model, passing each subitem through
 * its own map() extension and replacing a null image with an empty string.
 */
@file:JvmName("TableSaleNomenclatureKt")

package ru.obnera.models.model.order_from_table

import ru.gardetra.sbis.common.util.asArrayList

/**
 * Subitems are collected into an ArrayList, so an empty subitems list yields an empty ArrayList.
 */
fun ru.evlaria.clients.common.generated.TableSaleNomenclature.map(): TableSaleNomenclature = TableSaleNomenclature(
    id = id,
    name = name,
    quantity = quantity,
    totalPrice = totalPrice,
    unitPrice = unitPrice,
    image = image ?: "",
    subNomenclatures = subitems.map { modifier ->
        modifier.map()
    }.asArrayList(),
    notes = notes,
    hidePrice = hidePrice
)
