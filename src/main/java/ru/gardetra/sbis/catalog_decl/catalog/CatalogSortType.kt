/*
 * Sort orders for the catalog list; alphabetical and user orders also come descending.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Сортировка списка каталога.
 */
enum class CatalogSortType {
    DEFAULT,
    ALPHABET,
    ALPHABET_DESC,
    USER,
    USER_DESC
}
