package ru.gardetra.sbis.catalog_decl.catalog

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Проверяет, какие разделы каталога доступны пользователю.
 */
interface CatalogScopeChecker : Feature {

    /** Можно ли смотреть остатки по каталогу. */
    fun canViewBalancesByCatalog(): Boolean
}
