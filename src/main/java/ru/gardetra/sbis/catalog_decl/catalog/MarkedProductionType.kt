package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Вид маркированной продукции.
 */
enum class MarkedProductionType {
    INVALID,
    PRODUCT,
    KIT,
    SET,
    MAX_ONLINE_VALUE
}
