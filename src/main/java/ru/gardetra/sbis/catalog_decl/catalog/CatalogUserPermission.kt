package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Права пользователя на каталог.
 */
data class CatalogUserPermission(
    val canViewCatalog: Boolean,
    val canWriteCatalog: Boolean,
    val canViewBalance: Boolean,
    val canViewBalanceByCatalog: Boolean,
    val canViewAllReport: Boolean = false
)
