package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Категория номенклатуры.
 */
enum class CategoryType {
    INVALID,
    MATERIALS,
    NON_EXCLUSIVE_RIGHTS,
    PRODUCTS,
    SERVICES,
    ALCOHOL,
    VETERINARY,
    FINISHED_GOODS,
    DRUGS,
    GIFTS_SHOP,
    GIFT_CERTIFICATE,
    COMPLECTS,
    MAX_ONLINE_VALUE
}
