package ru.gardetra.sbis.catalog_common.domain

import ru.gardetra.sbis.catalog.generated.CatalogPermissions
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker

/**
 * Проверка прав пользователя на каталог через контроллер прав каталога.
 */
class CatalogScopeCheckerImpl : CatalogScopeChecker {

    override fun canViewBalancesByCatalog(): Boolean = CatalogPermissions.canViewBalancesByCatalog()
}
