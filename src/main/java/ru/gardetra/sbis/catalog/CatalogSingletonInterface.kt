/*
 * Declares one provider contract in which an implementer hands out each catalog service through
 * its own no-argument getter, so consumers depend on this interface rather than building the
 * services themselves.
 */
package ru.gardetra.sbis.catalog

import ru.gardetra.sbis.catalog.presentation.filter.CatalogUserSettingsDataService
import ru.gardetra.sbis.catalog_common.ExternalNavigationEvents
import ru.gardetra.sbis.catalog_common.data.items.CatalogDataService
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemProvider
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.catalog_decl.catalog.CatalogScopeChecker
import ru.gardetra.sbis.catalog_decl.catalog.RouterNavigationEvent
import ru.gardetra.sbis.catalog_decl.warehouse.CurrentWarehouseProvider

/**
 * Says nothing about lifetime, so whether repeated calls return the same instance or new ones is
 * left to the implementer.
 */
interface CatalogSingletonInterface {
    fun catalogItemProvider(): CatalogItemProvider

    fun catalogListDataSource(): CatalogListDataSource

    fun catalogScopeChecker(): CatalogScopeChecker

    fun catalogDataService(): CatalogDataService

    fun catalogUserSettingsDataService(): CatalogUserSettingsDataService

    fun externalNavigationEvents(): ExternalNavigationEvents

    fun currentWarehouseProvider(): CurrentWarehouseProvider

    fun routerNavigationEvent(): RouterNavigationEvent
}
