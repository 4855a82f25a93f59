/*
 * Converts generated menu list elements and their category enum into the declaration-layer models
 * and builds click data from a converted element. The element mapper fills any field the generated
 * type lacks with a fixed value and delegates the category to the enum mapper. The click mapper
 * only reads an already converted element, so a generated element passes through map() before
 * mapToClickModel().
 */
package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import ru.gardetra.sbis.catalog.generated.CategoryType

/**
 * With no duration, durationValue becomes an empty string and durationDoubleValue null; a null
 * category stays null; collectionMenuChangeCountAvailable is false for every mapped element.
 */
fun ru.gardetra.sbis.saby_menu.generated.MenuListItemElement.map() =
    MenuListItemElement(
        id = id.map(),
        price = price,
        name = name,
        unit = unit,
        quantity = quantity,
        imageUri = imageUri,
        category = category?.mapToCatalogModel(),
        durationValue = duration?.value ?: "",
        durationDoubleValue = duration?.floatValue,
        collectionMenuChangeCountAvailable = false,
        balance = balance

    )

/**
 * Карта категорий каталога.
 */
fun CategoryType.mapToCatalogModel(): ru.gardetra.sbis.catalog_decl.catalog.CategoryType =
    when (this) {
        // Each generated constant maps to the same-named constant; with no else branch, a new
        // generated constant stops compilation until a branch is added here.
        CategoryType.ALCOHOL -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.ALCOHOL
        CategoryType.COMPLECTS -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.COMPLECTS
        CategoryType.DRUGS -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.DRUGS
        CategoryType.FINISHED_GOODS -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.FINISHED_GOODS
        CategoryType.GIFTS_SHOP -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.GIFTS_SHOP
        CategoryType.GIFT_CERTIFICATE -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.GIFT_CERTIFICATE
        CategoryType.MATERIALS -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.MATERIALS
        CategoryType.PRODUCTS -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.PRODUCTS
        CategoryType.NON_EXCLUSIVE_RIGHTS -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.NON_EXCLUSIVE_RIGHTS
        CategoryType.SERVICES -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.SERVICES
        CategoryType.VETERINARY -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.VETERINARY
        CategoryType.MAX_ONLINE_VALUE -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.MAX_ONLINE_VALUE
        CategoryType.INVALID -> ru.gardetra.sbis.catalog_decl.catalog.CategoryType.INVALID
    }

/**
 * The element's current quantity goes into quantity, while the caller supplies newQuantity, e.g.
 * an element with quantity 2 and newQuantity 3 yields MenuListClickModel(id, 2, 3, name, isKit,
 * ...).
 */
fun MenuListItemElement.mapToClickModel(
    newQuantity: Int,
    isKit: Boolean,
    catalogType: Int? = null,
    orderFlowType: Int? = null
) = MenuListClickModel(id, quantity, newQuantity, name, isKit, catalogType, orderFlowType)
