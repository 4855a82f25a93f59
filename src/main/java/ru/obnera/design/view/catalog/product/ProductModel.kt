package ru.obnera.design.view.catalog.product

import ru.obnera.design.view.catalog.CatalogStyle
import ru.gardetra.sbis.common_catalog_items_design.collection_change_count.CollectionChangeCount

/** @SelfDocumented */
internal data class ProductModel(
    val title: String,
    val image: String,
    val rightExtraText: String,
    val leftExtraText: String,
    val changeCount: CollectionChangeCount,
    val style: CatalogStyle.Product,
)
