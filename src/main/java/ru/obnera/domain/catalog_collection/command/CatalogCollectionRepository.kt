/*
 * Internal contract over the catalog-collection manager: an async read of a collection by filter,
 * and subscribing a refresh callback, which returns a Subscription.
 */
package ru.obnera.domain.catalog_collection.command

import ru.evlaria.clients.common.generated.CatalogCollectionFilter
import ru.evlaria.clients.common.generated.CatalogCollectionResult
import ru.evlaria.clients.common.generated.DataRefreshedCatalogCollectionManagerCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий подборок каталога компании.
 */
internal interface CatalogCollectionRepository {

    fun readAsync(filter: CatalogCollectionFilter): CatalogCollectionResult

    fun catalogCollectionRefreshed(callback: DataRefreshedCatalogCollectionManagerCallback): Subscription
}
