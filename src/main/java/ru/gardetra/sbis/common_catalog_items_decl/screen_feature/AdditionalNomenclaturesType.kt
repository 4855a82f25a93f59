/*
 * Names the two kinds of additional nomenclature: analogs and related products.
 */
package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

enum class AdditionalNomenclaturesType {
    ANALOGS, RELATED_PRODUCTS;
}
